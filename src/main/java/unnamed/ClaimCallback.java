/*
 * Final step of a subscription claim: it reaches SubscribeActivity through the
 * SubscriptionCheckCallback that sent the claim. Both outcomes close that screen's progress
 * dialog. On success it stores result.point as the user's balance and shows result.coin in the
 * sub_coin_received message.
 */
package unnamed;

import dev.brasano.s2forever.earn_point.SubscribeActivity;
import dev.brasano.sub4sub2.R;

/**
 * Answer of the claim after the subscription was checked: the user's new coin total is stored and
 * the coins received are shown; a refused claim shows its error.
 */
public class ClaimCallback implements Callback<SubOrViewResponse> {
    public final SubscriptionCheckCallback callback;

    public ClaimCallback(SubscriptionCheckCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(SubOrViewResponse result) {
        SubscribeActivity activity = callback.subscribeActivity;
        activity.dismissProgress();
        // Only the stored balance changes here; no view on this screen is redrawn with the new
        // total.
        PrefsHelper.putString("pref_user_point", result.point);
        activity.showToast(activity.getString(R.string.sub_coin_received, result.coin));
    }

    @Override
    public void onError(String error, int code) {
        SubscribeActivity activity = callback.subscribeActivity;
        activity.dismissProgress();
        activity.showToast(error);
    }
}
