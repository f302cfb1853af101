// Stand-in for the Fabric SDK enum io.fabric.sdk.android.services.settings.SettingsCacheBehavior (not available here).
package io.fabric.sdk.android.services.settings;

public enum SettingsCacheBehavior {
    SKIP_CACHE_LOOKUP
}
