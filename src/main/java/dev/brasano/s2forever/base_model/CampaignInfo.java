/*
 * Read-only view of a campaign's fields. It extends Serializable so that implementations can be
 * passed as intent extras, as the overlay service does with "campaignInfo".
 */
package dev.brasano.s2forever.base_model;

import java.io.Serializable;

public interface CampaignInfo extends Serializable{
    public String getCampagnId();

    public String getCampagnType();

    public String getProgress();

    public String getSourceId();

    public String getSourceName();

    public String getThumb();

    public String getTimeCreate();

    public String getTimeFinish();

    public String getTotal();

    public String getUserId();

    public String getUserName();

    public String getVideoId();

    public int getItemViewType();
}
