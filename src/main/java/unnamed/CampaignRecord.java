package unnamed;

public class CampaignRecord {
    @JsonKey("type")
    public String type;
    @JsonKey("userId")
    public String userId;
    @JsonKey("userName")
    public String userName;
    @JsonKey("thumbUrl")
    public String thumbUrl;
    @JsonKey("sourceId")
    public String sourceId;
    @JsonKey("sourceName")
    public String sourceName;
    @JsonKey("total")
    public String total;
    @JsonKey("progress")
    public String progress;
    @JsonKey("campaignId")
    public String campaignId;
    @JsonKey("createAt")
    public String timeCreate;
    @JsonKey("finishedAt")
    public String timeFinish;
    @JsonKey("videoId")
    public String videoId;

}
