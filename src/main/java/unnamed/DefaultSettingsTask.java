package unnamed;

import io.fabric.sdk.android.services.settings.SettingsCacheBehavior;

/**
 * Finds no settings: neither a cache nor the Fabric settings service is available here.
 */
public class DefaultSettingsTask implements SettingsTask {
    public final ApiContext apiContext;
    public final SettingsRequest request;
    public final Clock clock;
    public final SettingsCache cache;
    public final SettingsStore store;
    public final SettingsRequestCall call;
    public final SettingsPolicy policy;

    public DefaultSettingsTask(ApiContext apiContext, SettingsRequest request, Clock clock, SettingsCache cache, SettingsStore store,
                               SettingsRequestCall call, SettingsPolicy policy) {
        this.apiContext = apiContext;
        this.request = request;
        this.clock = clock;
        this.cache = cache;
        this.store = store;
        this.call = call;
        this.policy = policy;
    }

    public SettingsData loadSettings() {
        return null;
    }

    public SettingsData loadSettings(SettingsCacheBehavior behavior) {
        return null;
    }
}
