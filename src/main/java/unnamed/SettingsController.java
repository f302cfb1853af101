package unnamed;

import android.content.Context;
import android.os.Build;

import io.fabric.sdk.android.services.common.CommonUtils;
import io.fabric.sdk.android.services.common.DeliveryMechanism;
import io.fabric.sdk.android.services.common.IdManager;
import io.fabric.sdk.android.services.settings.SettingsCacheBehavior;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Builds a settings task once and lets other threads block until the first fetch has stored a
 * result.
 */
public class SettingsController {
    public final AtomicReference<SettingsData> settingsResult;
    public final CountDownLatch settingsReady;
    public boolean initialized;
    public SettingsTask settingsTask;

    /**
     * INSTANCE is created on first use of Holder; class initialization makes that thread-safe.
     */
    static class Holder {
        public static final SettingsController INSTANCE = new SettingsController(null);
    }

    public SettingsController(SettingsInitToken token) {
        this.settingsResult = new AtomicReference<>();
        // Count of one: the first fetch releases every waiter. Later fetches replace the result,
        // but the latch stays open.
        this.settingsReady = new CountDownLatch(1);
        this.initialized = false;
    }

    public synchronized SettingsController initialize(ApiContext apiContext,
                                                      IdManager idManager,
                                                      ResponseListener responseListener,
                                                      String versionValue,
                                                      String googleAppId,
                                                      String versionString,
                                                      SettingsPolicy fabric) {
        // Later calls return at once and ignore their arguments, so the first call's values are
        // kept.
        if (this.initialized) {
            return this;
        } else {
            // An existing task is kept; only initialized changes.
            if (this.settingsTask == null) {
                Context context = apiContext.context;
                String appIdentifier = idManager.aic;
                String appInstallerId = (new InstallerIdResolver()).getValue(context);
                String installerPackageName = idManager.getInstallerPackageName();
                Clock clock = new Clock();
                SettingsCache cacheSetting = new SettingsCache();
                SettingsStore saveSettings = new SettingsStore(apiContext);
                String resolvedAppValue = CommonUtils.Za(context);
                // Locale.US keeps the formatted URL independent of the device locale.
                String authUrl = String.format(Locale.US, "https://settings.crashlytics.com/spi/v2/platforms/android/apps/%s/settings", appIdentifier);
                SettingsRequestCall authParams = new SettingsRequestCall(apiContext, versionString, authUrl, responseListener);
                String buildVersion = idManager.UF();
                String grantType = idManager.ae(Build.VERSION.INCREMENTAL);
                String responseType = idManager.ae(Build.VERSION.RELEASE);
                String bundleVersion = idManager.TF();
                String deviceBundleId = CommonUtils.c(CommonUtils.gb(context));
                int deviceModel = DeliveryMechanism.determineFrom(installerPackageName).getId();
                SettingsRequest settingsRequest = new SettingsRequest(appInstallerId, buildVersion, grantType, responseType, bundleVersion, deviceBundleId, googleAppId, versionValue, deviceModel, resolvedAppValue);
                this.settingsTask = new DefaultSettingsTask(apiContext, settingsRequest, clock, cacheSetting, saveSettings, authParams, fabric);
            }

            this.initialized = true;
            return this;
        }
    }

    public synchronized boolean fetchCachedSettings() {
        // Precondition: initialize has set settingsTask, and it is a DefaultSettingsTask.
        SettingsData result = ((DefaultSettingsTask) this.settingsTask).loadSettings();
        this.settingsResult.set(result);
        this.settingsReady.countDown();
        // A null result is still stored and still releases waiters; the return value only reports
        // whether settings were found.
        return result != null;
    }

    public synchronized boolean fetchSettingsSkippingCache() {
        // Same as fetchCachedSettings, but the cache lookup is skipped.
        SettingsData result = ((DefaultSettingsTask) this.settingsTask).loadSettings(SettingsCacheBehavior.SKIP_CACHE_LOOKUP);
        this.settingsResult.set(result);
        this.settingsReady.countDown();
        if (result == null) {
            LoggerProvider.getLogger().isLoggable("Fabric", 6);
        }
        return result != null;
    }

    /**
     * Not synchronized, so waiting does not hold the lock the fetch methods need. Returns null on
     * interrupt or when the load gave none.
     */
    public SettingsData awaitSettings() {
        try {
            this.settingsReady.await();
            return this.settingsResult.get();
        } catch (InterruptedException e) {
            LoggerProvider.getLogger().isLoggable("Fabric", 6);
            return null;
        }
    }
}
