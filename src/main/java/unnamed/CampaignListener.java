package unnamed;

import dev.brasano.s2forever.base_model.CampaignInfo;
import dev.brasano.s2forever.my_account.newcampaign.SearchActivity;

/**
 * External listener class - it will send click event to Parent - {@link SearchActivity}
 * */
public class CampaignListener implements CampaignActionListener {
    public final SearchActivity activity;
    public CampaignListener(SearchActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void onItemClick(int pos) {
        // pos must still be a valid index into the adapter's current data when the click arrives.
        activity.openCreateCampaign(activity.adapter.data.get(pos));
    }

    @Override
    public void showDeleteDialog(int pos, CampaignInfo info) {

    }
}
