/*
 * Captures the row's position and campaign when the listener is created, so a tap reports those
 * bound values even if the list has shifted since then.
 */
package unnamed;

import android.view.View;

import dev.brasano.s2forever.base_model.CampaignInfo;

/**
 * Tap on a campaign row's options icon: asks the listener to offer deleting that campaign.
 */
public class OptionsClickListener implements View.OnClickListener {
    public final CampaignActionListener listener;
    public final int position;
    public final CampaignInfo campaign;

    public OptionsClickListener(CampaignActionListener listener, int position, CampaignInfo campaign) {
        this.listener = listener;
        this.position = position;
        this.campaign = campaign;
    }

    @Override
    public void onClick(View view) {
        listener.showDeleteDialog(position, campaign);
    }
}
