/*
 * Click handler for a campaign dialog: it closes the dialog, reads the amount typed in the
 * activity, and then either shows a validation error or creates the campaign.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import dev.brasano.s2forever.base_model.CampaignResult;
import dev.brasano.s2forever.my_account.newcampaign.CreateCpActivity;

public class CampaignClickListener implements View.OnClickListener {
    public final CreateCpActivity activity;
    public final Dialog dialog;
    public final CampaignResult campaign;

    public CampaignClickListener(CreateCpActivity activity, Dialog dialog, CampaignResult campaign) {
        this.activity = activity;
        this.dialog = dialog;
        this.campaign = campaign;
    }

    @Override
    public void onClick(View view) {
        // The dialog closes on every click, even when the amount is then rejected.
        dialog.dismiss();
        // Empty input or an amount of 0 or less stops here, and text that is not an integer makes
        // parseInt throw.
        if (activity.edValue.getText().toString().length() > 0 && Integer.parseInt(activity.edValue.getText().toString().trim()) > 0) {
            // Printing the parsed int back normalises the amount, so " 007 " becomes "7".
            campaign.total = String.valueOf(Integer.parseInt(activity.edValue.getText().toString().trim()));
            String error = activity.getValidationError(campaign);
            if (!TextUtils.isEmpty(error)) {
                activity.showToast(error);
            } else {
                AppUtils.hideKeyboard(activity);
                activity.verifyAndCreate(campaign);
            }
        }
    }
}
