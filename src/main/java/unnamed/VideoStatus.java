/*
 * Model for a video's status fields. Each @Key field maps to the JSON key of the same name through
 * the GenericJson machinery. The set and clone overrides only narrow their return type to
 * VideoStatus, so calls chain without casts.
 */
package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.DateTime;
import com.google.api.client.util.Key;

public final class VideoStatus extends GenericJson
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

    @Override public VideoStatus set(final String fieldName, final Object value) { return (VideoStatus)super.set(fieldName, value); }
    @Override public VideoStatus clone() { return (VideoStatus)super.clone(); }
}
