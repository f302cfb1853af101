/*
 * Builds one settings task for the Crashlytics settings endpoint and shares its result with
 * waiting threads. initialize must run first: it gathers app and device identifiers into a
 * SettingsRequest and wraps it in a DefaultSettingsTask. Either fetch method then loads settings,
 * stores the result and releases the latch, so awaitSettings returns that result or null.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import io.fabric.sdk.android.services.common.CommonUtils;
import io.fabric.sdk.android.services.common.DeliveryMechanism;
import io.fabric.sdk.android.services.common.IdManager;
import io.fabric.sdk.android.services.settings.SettingsCacheBehavior;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public class SettingsController {
    public final AtomicReference<SettingsData> settingsResult;
    /**
     * Has a count of one, so the first fetch opens it for good. Later fetches still replace the
     * stored result, and awaitSettings then returns the newest value.
     */
    public final CountDownLatch settingsReady;
    public boolean initialized;
    public SettingsTask settingsTask;

    /**
     * Shared instance, created on first access to Holder; it is built with a null token, which the
     * constructor does not use.
     */
    static class Holder {
        public static final SettingsController INSTANCE = new SettingsController(null);
    }

    public SettingsController(SettingsInitToken token) {
        this.settingsResult = new AtomicReference<>();
        this.settingsReady = new CountDownLatch(1);
        this.initialized = false;
    }

    public synchronized SettingsController initialize(ApiContext apiContext,
                                                      IdManager idManager,
                                                      ResponseListener responseListener,
                                                      String versionValue,
                                                      String googleAppId,
                                                      String versionString,
                                                      SettingsPolicy policy) {
        // Repeat calls return at once, keeping the task from the first call and ignoring the new
        // arguments.
        if (this.initialized) {
            return this;
        } else {
            // A task already assigned to the public field is kept rather than rebuilt.
            if (this.settingsTask == null) {
                Context context = apiContext.context;
                String appIdentifier = idManager.aic;
                String appInstallerId = (new InstallerIdResolver()).getValue(context);
                String installerPackageName = idManager.getInstallerPackageName();
                Clock clock = new Clock();
                SettingsCache settingsCache = new SettingsCache();
                SettingsStore settingsStore = new SettingsStore(apiContext);
                String iconHash = CommonUtils.Za(context);
                String settingsUrl = String.format(Locale.US, "https://settings.crashlytics.com/spi/v2/platforms/android/apps/%s/settings", appIdentifier);
                SettingsRequestCall settingsCall = new SettingsRequestCall(apiContext, versionString, settingsUrl, responseListener);
                String deviceModel = idManager.UF();
                String osBuildVersion = idManager.ae(Build.VERSION.INCREMENTAL);
                String osDisplayVersion = idManager.ae(Build.VERSION.RELEASE);
                String installationId = idManager.TF();
                String instanceId = CommonUtils.c(CommonUtils.gb(context));
                // The delivery mechanism is worked out from the installer package name and sent as
                // its numeric id.
                int source = DeliveryMechanism.determineFrom(installerPackageName).getId();
                SettingsRequest settingsRequest = new SettingsRequest(appInstallerId, deviceModel, osBuildVersion, osDisplayVersion, installationId, instanceId, googleAppId, versionValue, source, iconHash);
                this.settingsTask = new DefaultSettingsTask(apiContext, settingsRequest, clock, settingsCache, settingsStore, settingsCall, policy);
            }

            this.initialized = true;
            return this;
        }
    }

    public synchronized boolean fetchCachedSettings() {
        // Before initialize, settingsTask is null and this throws NullPointerException. The task
        // must also be a DefaultSettingsTask.
        SettingsData result = ((DefaultSettingsTask) this.settingsTask).loadSettings();
        this.settingsResult.set(result);
        this.settingsReady.countDown();
        return result != null;
    }

    public synchronized boolean fetchSettingsSkippingCache() {
        // Same flow as fetchCachedSettings, but the task is told to skip the cache lookup.
        SettingsData result = ((DefaultSettingsTask) this.settingsTask).loadSettings(SettingsCacheBehavior.SKIP_CACHE_LOOKUP);
        this.settingsResult.set(result);
        this.settingsReady.countDown();
        if (result == null) {
            LoggerProvider.getLogger().isLoggable("Fabric", Log.ERROR);
        }
        return result != null;
    }

    public SettingsData awaitSettings() {
        try {
            // Waits with no timeout for a fetch to count down. When interrupted, it returns null,
            // and the thread's interrupt status stays cleared.
            this.settingsReady.await();
            return this.settingsResult.get();
        } catch (InterruptedException e) {
            LoggerProvider.getLogger().isLoggable("Fabric", Log.ERROR);
            return null;
        }
    }
}
