/*
 * Checks the amount field before the save confirmation is allowed to open. It relies on
 * CoinTextWatcher having already written its verdict into tvCoinConverted.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dev.brasano.s2forever.base_model.CampaignResult;
import dev.brasano.s2forever.my_account.newcampaign.CreateCpActivity;
import dev.brasano.sub4sub2.R;

/**
 * Save button: an empty or invalid amount (as CoinTextWatcher marked it) is refused with a
 * message; otherwise the confirm dialog opens.
 */
public class CreateClickListener implements View.OnClickListener {
    public final CreateCpActivity activity;
    public final CampaignResult campaign;

    public CreateClickListener(CreateCpActivity activity, CampaignResult campaign) {
        this.activity = activity;
        this.campaign = campaign;
    }

    @Override
    public void onClick(View view) {
        // The input is trimmed first, so whitespace-only input counts as empty. The label test
        // compares against the invalid_number string resource, so the watcher must write that
        // exact text for the check to catch it.
        if (TextUtils.isEmpty(activity.edValue.getText().toString().trim())
                || activity.tvCoinConverted.getText().toString().equals(activity.getString(R.string.invalid_number))) {
            activity.showToast(R.string.pls_input_valid_number);
        } else {
            activity.showConfirmDialog(campaign);
        }
    }
}
