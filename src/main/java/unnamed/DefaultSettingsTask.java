/*
 * Settings task that loads nothing, whether or not a cache behaviour is given.
 */
package unnamed;

import io.fabric.sdk.android.services.settings.SettingsCacheBehavior;

/**
 * Finds no settings: neither a cache nor the Fabric settings service is available here.
 */
public class DefaultSettingsTask implements SettingsTask {
    /**
     * None of the arguments is kept, so the clock, cache, store and network call are never used.
     * Callers must handle a null result from both loadSettings overloads.
     */
    public DefaultSettingsTask(ApiContext apiContext, SettingsRequest request, Clock clock, SettingsCache cache, SettingsStore store,
                               SettingsRequestCall call, SettingsPolicy policy) {
    }

    public SettingsData loadSettings() {
        return null;
    }

    public SettingsData loadSettings(SettingsCacheBehavior behavior) {
        return null;
    }
}
