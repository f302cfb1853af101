/*
 * Handles the server reply to a subscribe action on SubscribeActivity. On success it records the
 * current campaign id as the previous one, hides progress and calls callOpenYoutube. On error it
 * hides progress and shows a dialog with the error text.
 */
package unnamed;

import android.support.v7.app.AlertDialog;

import dev.brasano.s2forever.earn_point.SubscribeActivity;
import dev.brasano.sub4sub2.R;

public class SubscribeCallback implements Callback<BaseResponse> {
  public final SubscribeActivity subscribeActivity;

  public SubscribeCallback(SubscribeActivity activity) {
    subscribeActivity = activity;
  }

  @Override
  public void onSuccess(BaseResponse response) {
    // The campaign id is copied before callOpenYoutube runs, so the stored previous id matches the
    // campaign this reply answers.
    SubscribeActivity.setPreviousCampaignId(subscribeActivity, SubscribeActivity.getCampaignId(subscribeActivity));
    subscribeActivity.dismissProgress();
    SubscribeActivity.callOpenYoutube(subscribeActivity);
  }

  @Override
  public void onError(String error, int code) {
    subscribeActivity.dismissProgress();
    AlertDialog.Builder builder = new AlertDialog.Builder(subscribeActivity);
    // Because the dialog is not cancelable, it closes only through its OK button and the listener
    // attached below.
    builder.setCancelable(false);
    builder.setMessage(error);
    // Code 605 gets its own OK listener, and every other error code shares ErrorOkListener.
    if (code == 605)
      builder.setPositiveButton(R.string.str_ok, new Error605OkListener(this));
    else
      builder.setPositiveButton(R.string.str_ok, new ErrorOkListener(this));
    builder.create().show();
  }
}
