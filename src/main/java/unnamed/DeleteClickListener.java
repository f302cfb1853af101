/*
 * Confirms a delete. The dialog is closed, a progress indicator is shown, and a delete request for
 * the campaign id is sent; DeleteCampaignCallback receives the reply together with the row
 * position.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dev.brasano.s2forever.base_model.CampaignInfo;
import dev.brasano.s2forever.my_account.MyCampaignActivity;
import dev.brasano.sub4sub2.R;

import java.util.Map;

/**
 * Agree button of the delete dialog: closes it and asks the backend to delete the campaign.
 */
public class DeleteClickListener implements View.OnClickListener {
    public final MyCampaignActivity activity;
    public final CampaignInfo campaign;
    public final int position;
    public final Dialog dialog;

    public DeleteClickListener(MyCampaignActivity activity, CampaignInfo campaign, int position, Dialog dialog) {
        this.activity = activity;
        this.campaign = campaign;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The dialog is closed before the progress indicator appears, so the two are never on
        // screen together.
        dialog.dismiss();
        activity.showProgress(activity.getString(R.string.loading), false);
        // The request starts from the client's default parameters, and the campaign id is added on
        // top. If the defaults already have a "campaignId" key, it is overwritten.
        Map<String, String> params = ApiClient.getDefaults();
        params.put("campaignId", campaign.getCampagnId());
        // The position is passed on unchanged, so the callback can remove the same row once the
        // delete succeeds.
        ApiCalls.subscribe(new DeleteCampaignCallback(activity, position), ApiClient.api.deleteCampaign(params));
    }
}
