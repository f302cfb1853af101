/*
 * Receives the result of a bonus reward request for a fragment. Either way the progress indicator
 * is dismissed first. On success the result's reward list goes to the fragment's adapter; on error
 * the message is shown.
 */
package unnamed;

import dev.brasano.s2forever.user_reward.Reward_BonusFragment;

import java.util.List;

public class BonusRewardCallback implements Callback{
    public final Reward_BonusFragment fragment;
    public BonusRewardCallback(Reward_BonusFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(BaseResponse data) {
        RewardResult result = (RewardResult) data;
        fragment.dismissProgress();
        List<BonusRankItem> myData = result.rewards;
        fragment.adapter.setData(myData);
    }

    @Override
    public void onError(String msg, int statusCode) {
        fragment.dismissProgress();
        Reward_BonusFragment.showMessage(fragment, msg);

    }
}
