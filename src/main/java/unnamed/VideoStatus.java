package unnamed;

import com.google.api.client.util.DateTime;

public final class VideoStatus extends JsonObject
{
    @Key
    public String uploadStatus;

    @Key
    public String failureReason;

    @Key
    public String rejectionReason;

    @Key
    public String privacyStatus;

    @Key
    public DateTime publishAt;

    @Key
    public String license;

    @Key
    public java.lang.Boolean embeddable;

    @Key
    public java.lang.Boolean publicStatsViewable;

    /**
     * Narrowed return types keep chained set and clone calls typed as VideoStatus.
     */
    @Override public VideoStatus set(final String fieldName, final Object value) { return (VideoStatus)super.set(fieldName, value); }
    @Override public VideoStatus clone() { return (VideoStatus)super.clone(); }
}
