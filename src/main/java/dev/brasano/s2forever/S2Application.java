package dev.brasano.s2forever;

import android.app.Application;
import android.content.Context;

import com.google.api.client.util.ExponentialBackOff;

import java.util.Arrays;

import unnamed.AccountCredential;
import unnamed.AppInitializer;
import unnamed.AppUtils;
import unnamed.InitConfig;

/**
 * Holds the process-wide AccountCredential created with the YouTube scope.
 */
public class S2Application extends Application {
    public static Context appContext;
    public static final String[] SCOPES = new String[]{"https://www.googleapis.com/auth/youtube"};
    public static AccountCredential credential;

    @Override
    public void onCreate() {
        super.onCreate();
        InitConfig config = new InitConfig();
        AppInitializer.init(this,config);
        appContext = getApplicationContext();
        AppUtils.saveVersionCode(appContext);
        AccountCredential  manager = AccountCredential.create(getApplicationContext(), Arrays.asList(SCOPES));
        manager.setBackOff(new ExponentialBackOff());
        // Published only after its back-off is set, so readers never see it without one.
        credential = manager;
    }

    /**
     * Creates the credential lazily if onCreate has not set it. This relies on appContext already
     * being assigned.
     */
    public static void setAccountName(String accountName) {
        if (credential == null) {
            AccountCredential manager = AccountCredential.create(appContext, Arrays.asList(SCOPES));
            manager.setBackOff(new ExponentialBackOff());
            credential = manager;
        }
        credential.setAccountName(accountName);
    }

}
