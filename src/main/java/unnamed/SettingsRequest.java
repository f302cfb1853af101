/*
 * Built from device, install and app identifiers, a version string, an int source and an icon
 * hash.
 */
package unnamed;

public class SettingsRequest {
    public SettingsRequest(String appInstallerId, String deviceModel, String osBuildVersion, String osDisplayVersion, String installationId, String instanceId,
                           String googleAppId, String version, int source, String iconHash) {
    }
}
