/*
 * Finishes a campaign-creation request. In either outcome the progress indicator is closed first.
 * On success, the coin balance returned by the backend is written to preferences and shown with
 * thousands grouping. On error, code 606 opens the duplicate dialog for the same campaign, and any
 * other code shows the error text as a toast.
 */
package unnamed;

import dev.brasano.s2forever.base_model.CampaignResult;
import dev.brasano.s2forever.my_account.newcampaign.CreateCpActivity;
import dev.brasano.sub4sub2.R;

import java.math.BigInteger;

/**
 * A created campaign sets the coins, in prefs and on screen, to the balance the backend gives
 * back. Code 606 means the source already has a running campaign and shows the duplicate dialog.
 */
public class CreateCampaignCallback implements Callback<CreateCampaignResponse> {
    public final CreateCpActivity activity;
    /**
     * The campaign that was submitted. It is kept so the duplicate dialog can show it if the
     * request is refused with 606.
     */
    public final CampaignResult campaign;

    public CreateCampaignCallback(CreateCpActivity activity, CampaignResult campaign) {
        this.activity = activity;
        this.campaign = campaign;
    }

    @Override
    public void onSuccess(CreateCampaignResponse result) {
        activity.dismissProgress();
        // The string is stored exactly as received, and only the copy shown on screen is parsed
        // and formatted.
        PrefsHelper.putString("pref_user_point", result.point);
        // new BigInteger throws NumberFormatException if point is not a plain integer string, and
        // a null point throws as well; for example, "1234567" is parsed and then formatted with
        // thousands grouping.
        activity.tvCoin.setText(AppUtils.formatThousands(new BigInteger(result.point)));
        activity.showToast(R.string.success);
    }

    @Override
    public void onError(String error, int code) {
        activity.dismissProgress();
        // Only 606 gets its own dialog. Every other code, including 0, falls through to a plain
        // toast.
        if (code == 606) {
            activity.showDuplicateDialog(campaign);
        } else {
            activity.showToast(error);
        }
    }
}
