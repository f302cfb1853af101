/*
 * Both calls carry the row's position; showDeleteDialog also passes the CampaignInfo shown in that
 * row.
 */
package unnamed;

import dev.brasano.s2forever.base_model.CampaignInfo;

/**
 * What a campaign row sends to its screen: a tap on the row, and a tap on its options icon.
 */
public interface CampaignActionListener {
    void onItemClick(int position);

    void showDeleteDialog(int position, CampaignInfo campaign);
}
