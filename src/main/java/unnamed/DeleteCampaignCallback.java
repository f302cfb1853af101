/*
 * Finishes a campaign-delete request. The progress indicator is closed in both outcomes. On
 * success, the deleted entry is removed from the adapter's list. On error, the error text is shown
 * as a toast.
 */
package unnamed;

import dev.brasano.s2forever.my_account.MyCampaignActivity;

/**
 * A deleted campaign's row leaves the list; the rows are bound again so each keeps its position.
 */
public class DeleteCampaignCallback implements Callback<BaseResponse> {
    public final MyCampaignActivity activity;
    /**
     * Index of the deleted row in adapter.data, taken when the delete was requested.
     */
    public final int position;

    public DeleteCampaignCallback(MyCampaignActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onSuccess(BaseResponse result) {
        activity.dismissProgress();
        // Removing by index shifts every later entry down by one. For this reason the whole list
        // is redrawn rather than a single row.
        activity.adapter.data.remove(position);
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(String error, int code) {
        activity.dismissProgress();
        activity.showToast(error);
    }
}
