package unnamed;

public class SettingsRequest {
    public final String appInstallerId;
    public final String deviceModel;
    public final String osBuildVersion;
    public final String osDisplayVersion;
    public final String installationId;
    public final String instanceId;
    public final String googleAppId;
    public final String version;
    public final int source;
    public final String iconHash;

    public SettingsRequest(String appInstallerId, String deviceModel, String osBuildVersion, String osDisplayVersion, String installationId, String instanceId,
                           String googleAppId, String version, int source, String iconHash) {
        this.appInstallerId = appInstallerId;
        this.deviceModel = deviceModel;
        this.osBuildVersion = osBuildVersion;
        this.osDisplayVersion = osDisplayVersion;
        this.installationId = installationId;
        this.instanceId = instanceId;
        this.googleAppId = googleAppId;
        this.version = version;
        this.source = source;
        this.iconHash = iconHash;
    }
}
