/*
 * Plain campaign holder that implements CampaignInfo. It is filled by one of five constructors:
 * from a stored campaign record, from a video search hit, from a channel entry, from explicit
 * values, or with fixed sample values. The getters return the fields as stored, and campaignType
 * is the only field with a setter.
 */
package dev.brasano.s2forever.base_model;

import dev.brasano.s2forever.utube.SearchResult.VideoResult;

import unnamed.ChannelInfo;
import unnamed.CampaignRecord;

public class CampaignResult implements CampaignInfo {
    public String campaignId;
    public String userId;
    public String userName;
    public String campaignType;
    public String sourceId;
    public String sourceName;
    public String thumbURL;
    public String total;
    public String progress;
    public String timeCreate;
    public String timeFinish;
    public String videoId;

    /**
     * Copies all twelve fields, and it is the only constructor that sets videoId.
     */
    public CampaignResult(CampaignRecord campaignItem) {
        this.userName = campaignItem.userName;
        this.campaignType = campaignItem.type;
        this.sourceId = campaignItem.sourceId;
        this.sourceName = campaignItem.sourceName;
        this.thumbURL = campaignItem.thumbUrl;
        this.total = campaignItem.total;
        this.progress = campaignItem.progress;
        this.timeCreate = campaignItem.timeCreate;
        this.timeFinish = campaignItem.timeFinish;
        this.userId = campaignItem.userId;
        this.campaignId = campaignItem.campaignId;
        this.videoId = campaignItem.videoId;
    }

    public String getCampagnId() {
        return campaignId;
    }
    public String getCampagnType() {
        return campaignType;
    }
    public String getProgress() {
        return progress;
    }
    public String getSourceId() {
        return sourceId;
    }
    public String getSourceName() {
        return sourceName;
    }
    public String getThumb() {
        return thumbURL;
    }
    public String getTimeCreate() {
        return timeCreate;
    }
    public String getTimeFinish() {
        return timeFinish;
    }
    public String getTotal() {
        return total;
    }
    public String getUserId() {
        return userId;
    }
    public String getUserName() {
        return userName;
    }
    public String getVideoId() {
        return videoId;
    }

    public void setCampaignType(String campaignType) {
        this.campaignType = campaignType;
    }



    /**
     * Every instance reports view type 0, whichever constructor built it.
     */
    @Override
    public int getItemViewType() {
        return 0;
    }

    /**
     * Sets only the name, id, thumbnail and type "2", which matches the VIEW code in Constant;
     * every other field stays null, so its getter returns null.
     */
    public CampaignResult(VideoResult videoItem) {
        this.sourceName = videoItem.name;
        this.sourceId =videoItem.id;
        this.campaignType = "2";
        this.thumbURL = videoItem.thumbUrl;
    }

    /**
     * Sets only the name, id, thumbnail and type "1", which matches the SUBSCRIBE code in
     * Constant; all other fields stay null.
     */
    public CampaignResult(ChannelInfo resultItem) {
        this.sourceName = resultItem.channelName;
        this.sourceId =resultItem.channelId;
        this.campaignType = "1";
        this.thumbURL = resultItem.thumbUrl;
    }
    /**
     * videoId is not a parameter, so campaigns built here return null from getVideoId.
     */
    public CampaignResult(String campaignId, String userId, String userName, String campaignType, String sourceId, String sourceName, String thumbURL, String total, String progress, String timeCreate, String timeFinish) {
        this.campaignId = campaignId;
        this.userId = userId;
        this.userName = userName;
        this.campaignType = campaignType;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.thumbURL = thumbURL;
        this.total = total;
        this.progress = progress;
        this.timeCreate = timeCreate;
        this.timeFinish = timeFinish;
    }

    /**
     * Fills fixed sample values. Its type "channel" differs from the numeric codes the other
     * constructors use, and videoId stays null.
     */
    public CampaignResult() {
        this.campaignId = "aDISDSI";
        this.userId = "1";
        this.userName = "demouser";
        this.campaignType = "channel";
        this.sourceId = "3DSKF359DFJ";
        this.sourceName = "Harry Harry Harry Harry Harry Harry Harry Harry Harry Harry Harry Harry Harry Harry Harry";
        this.thumbURL = "https://yt3.ggpht.com/-qf7s8ZjICks/AAAAAAAAAAI/AAAAAAAAAAA/bMbo8eQn0_k/s100-c-k-no-mo-rj-c0xffffff/photo.jpg";
        this.total = "10";
        this.progress = "8";
        this.timeCreate = "12-1-2018";
        this.timeFinish = "14-1-2018";
    }
}
