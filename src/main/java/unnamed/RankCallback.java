/*
 * Handles the rank-reward response for a Reward_RankFragment. On success it hides the progress
 * indicator, fills the adapter with the rank list and shows the days left until the next reward.
 * On error it hides the progress indicator and shows the message.
 */
package unnamed;

import dev.brasano.s2forever.user_reward.Reward_RankFragment;
import dev.brasano.sub4sub2.R;

import java.util.List;

public class RankCallback implements Callback {
    public final Reward_RankFragment fragment;

    public RankCallback(Reward_RankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // The response must be a RankRewardResult, or the cast throws ClassCastException.
        RankRewardResult rankRewardResult = (RankRewardResult) response;
        fragment.dismissProgress();
        List<RankItem> results = rankRewardResult.rankList;
        // A null or empty list leaves the adapter's current data unchanged instead of clearing it.
        if (results != null && !results.isEmpty()) {
            fragment.adapter.replaceData(results);
        }
        fragment.tvGuide.setText(String.format(fragment.getString(R.string.day_to_next_reward), rankRewardResult.daysToNextReward));
    }

    @Override
    public void onError(String error, int errorCode) {
        fragment.dismissProgress();
        Reward_RankFragment.showMessage(fragment, error);
    }
}
