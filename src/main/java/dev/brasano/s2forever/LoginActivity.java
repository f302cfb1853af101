/*
 * Runs the sign-in screen. On creation it reads a saved account name and either starts a login
 * task for it right away or, after a one-second delay, posts a runnable. The sign-in button leads
 * through Play Services, network and GET_ACCOUNTS permission checks to the Google account chooser.
 * The chooser's result stores the picked name, sets it on the credential shared with S2Application
 * and starts the login. Request codes 1000 to 1002 tie launched intents and dialogs to the
 * branches of onActivityResult, and 1003 marks the account permission request. saveSettings writes
 * a login response into preferences, filling empty config values with defaults, and static
 * wrappers expose fields and dialogs to outside classes.
 */
package dev.brasano.s2forever;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.SignInButton;

import dev.brasano.sub4sub2.R;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import unnamed.AccountCredential;
import unnamed.AppUtils;
import unnamed.AutoLoginRunnable;
import unnamed.BaseActivity;
import unnamed.BlockedDialogCloseListener;
import unnamed.LoginCallback;
import unnamed.LoginResponse;
import unnamed.LoginTask;
import unnamed.PermissionCallbackMethod;
import unnamed.PermissionCallbacks;
import unnamed.PermissionRequester;
import unnamed.Preconditions;
import unnamed.PrefsHelper;
import unnamed.RequestCallback;
import unnamed.RewardButtonListener;
import unnamed.RewardInfo;
import unnamed.ShowLoginRunnable;
import unnamed.UserInfo;

/**
 * Acts as its own click listener, so onClick gets the sign-in button's clicks, which onCreate
 * registers, and dispatches them by view id.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Bound in onCreate and null before it; getSignInButton returns this reference.
     */
    public SignInButton sign_in_button;

    /**
     * Bound in onCreate; returned by getTextContainer and not otherwise touched here.
     */
    public LinearLayout lnrTextContainer;

    /**
     * Bound in onCreate; returned by getMainLayout and not otherwise touched here.
     */
    public RelativeLayout activity_main;

    @Override
    public boolean hasToolbar() {
        return false;
    }

    /**
     * Set to true on every sign-in click, even when the Play Services or network check then ends
     * the flow; it is reset only through setSignInClicked.
     */
    public boolean signInClicked = false;
    /**
     * Read and written here only through getAccountHint and setAccountHint.
     */
    public String accountHint;
    /**
     * Loaded from the stored "accountName" value in onCreate and replaced by the chooser result in
     * onActivityResult; case 1001 saves whatever it holds at that moment.
     */
    public String accountName = null;
    public Context mContext;
    /**
     * Refers to the same object as S2Application.credential, so account names set here reach the
     * application-wide credential.
     */
    public AccountCredential credential;

    /**
     * Built during field initialization, before onCreate runs, with a reference to this activity;
     * every startLogin call in this class passes it.
     */
    public RequestCallback loginCallback = new LoginCallback(this);

    /**
     * onCreate casts views from this layout, so it must contain sign_in_button, lnrTextContainer
     * and activity_main with matching types.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.activity_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Used as the Context for the toasts, preferences and dialog below.
        mContext = this;
        sign_in_button = (SignInButton) findViewById(R.id.sign_in_button);
        sign_in_button.setSize(SignInButton.SIZE_STANDARD);
        sign_in_button.setOnClickListener(this);
        lnrTextContainer = (LinearLayout) findViewById(R.id.lnrTextContainer);
        activity_main = (RelativeLayout)findViewById(R.id.activity_main);

        //App init
        credential = S2Application.credential;
        // The credential copied just above is set in S2Application.onCreate, which Android runs
        // before any activity is created, so it is not null here.
        accountName = PrefsHelper.getString("accountName");
        if (!TextUtils.isEmpty(accountName)) {
            credential.setAccountName(accountName);
            // startLogin returns false only when no network is available. In that case it has
            // already shown a toast, and AutoLoginRunnable runs 1000 ms later on this thread's
            // handler.
            if(!startLogin(loginCallback)) {
                new Handler().postDelayed(new AutoLoginRunnable(this), 1000);
            }
        } else {
            // With no saved name, ShowLoginRunnable is posted with the same one-second delay
            // instead of starting a login.
            new Handler().postDelayed(new ShowLoginRunnable(this), 1000);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Flag 0 asks for no extra package data. The versionCode is stored as a decimal
            // string, so 42 becomes "42", and it is refreshed on every resume.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            String versionCode = String.valueOf(packageInfo.versionCode);
            PrefsHelper.putString("pref_versioncode", versionCode);

        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the stack trace is printed and the stored version code keeps
            // its old value.
            e.printStackTrace();
        }

    }

    //Show PlayServiceError Dialog
    public void showPlayServicesErrorDialog(int status) {
        // Request code 1002 sends the dialog's outcome to the 1002 branch of onActivityResult. The
        // null cancel listener means cancelling triggers no callback.
        GoogleApiAvailability.getInstance().getErrorDialog(this, status, 1002, null)
                .show();
    }

    public final void showBlockedDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.blocked_title);
        // The message is set on the builder. Its text always comes from
        // R.string.blocked_content.
        builder.setMessage(builder.getContext().getText(R.string.blocked_content));
        builder.setPositiveButton(R.string.close, new BlockedDialogCloseListener(LoginActivity.this));
        Dialog d = builder.create();
        // Besides the close button, whose listener receives this activity, a tap outside the
        // dialog also dismisses it.
        d.setCanceledOnTouchOutside(true);
        d.show();

    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        // Calling super first lets the base activity see each result before the request codes
        // below are handled.
        super.onActivityResult(requestCode, responseCode, intent);

        switch (requestCode) {
            // Result of the chooser intent that onClick starts with request code 1000.
            case 1000:
                // Receiving a result from the AccountPicker
                if (responseCode == RESULT_OK && intent != null && intent.getExtras() != null) {

                    // The name is read from the standard AccountManager key and stored before the
                    // null check, and login starts only when a name came back.
                    accountName = intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                    PrefsHelper.putString("accountName", accountName);
                    if (accountName != null) {
                        credential.setAccountName(accountName);
                        // The boolean from startLogin is ignored here; with no network, only its
                        // toast appears.
                        startLogin(loginCallback);
                    }

                } else  {
                    // A cancelled chooser and a result without extras both end here.
                    Toast.makeText(mContext, getString(R.string.cannot_select_account),
                            Toast.LENGTH_LONG).show();
                }
                break;

            // Nothing in this class starts request code 1001. On RESULT_OK it saves the current
            // accountName; any other result clears the saved name and calls loadConfig.
            case 1001:
                if (responseCode == RESULT_OK) {
                    //Save account
                    SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putString("accountName", accountName);
                    editor.apply();
                } else {
                    SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mContext);
                    SharedPreferences.Editor editor = settings.edit();
                    // A null value removes the key, following SharedPreferences rules. These
                    // writes go straight to the default SharedPreferences, and apply() saves them
                    // in the background.
                    editor.putString("accountName", null);
                    editor.apply();
                    loadConfig();
                }
                break;

            case 1002:
                // Any non-OK result from the Play Services error dialog only shows a toast;
                // nothing is retried.
                if (responseCode != RESULT_OK) {
                    Toast.makeText(mContext, getString(R.string.playservice_not_vailable),
                            Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sign_in_button:
                signInClicked = true;
                // The second availability call only fetches the status code again. A dialog
                // appears only for user-recoverable statuses, yet every non-success status ends
                // the click.
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) != ConnectionResult.SUCCESS) {
                    int status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
                    if (GooglePlayServicesUtil.isUserRecoverableError(status)) {
                        showPlayServicesErrorDialog(status);
                    }
                    return;
                }
                // getActiveNetworkInfo returns null when no network is active, hence the null
                // check before isConnected.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getActiveNetworkInfo();
                if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        Toast.makeText(mContext, getString(R.string.no_internet), Toast.LENGTH_LONG).show();
                    return;
                }
                // With GET_ACCOUNTS held, the chooser opens directly; without it, the permission
                // path with request code 1003 runs.
                if (PrefsHelper.hasPermission(this, "android.permission.GET_ACCOUNTS")) {
                    // Open the Google account chooser
                    Account selectedAccount = credential.selectedAccount;
                    // Only Google-type accounts are offered, and the credential's current
                    // selectedAccount is passed as the preselected entry.
                    String[] accountTypes = {"com.google"};
                    Intent intent = new Intent();
                    // Its condition is the literal true, so this check never throws.
                    Preconditions.checkArgument(true, "We only support hostedDomain filter for account chip styled account picker");
                    // The explicit action and package route the intent to Google Play services;
                    // the null extras leave those chooser options unset.
                    intent.setAction("com.google.android.gms.common.account.CHOOSE_ACCOUNT");
                    intent.setPackage("com.google.android.gms");
                    intent.putExtra("allowableAccounts", (Serializable) null);
                    intent.putExtra("allowableAccountTypes", accountTypes);
                    intent.putExtra("addAccountOptions", (Bundle) null);
                    intent.putExtra("selectedAccount", selectedAccount);
                    intent.putExtra("alwaysPromptForAccount", true);
                    intent.putExtra("descriptionTextOverride", (String) null);
                    intent.putExtra("authTokenType", (String) null);
                    intent.putExtra("addAccountRequiredFeatures", (String[]) null);
                    intent.putExtra("setGmsCoreAccount", false);
                    intent.putExtra("overrideTheme", 0);
                    intent.putExtra("overrideCustomTheme", 0);
                    intent.putExtra("hostedDomainFilter", (String) null);
                    // Request code 1000 delivers the picked account to the first branch of
                    // onActivityResult.
                    startActivityForResult(intent, 1000);
                } else {
                    String[] perms = {"android.permission.GET_ACCOUNTS"};
                    // The requester wraps this activity as its host, and its context supplies the
                    // standard OK and Cancel labels.
                    PermissionRequester requester = PermissionRequester.newInstance(this);
                    String positiveText = requester.getContext().getString(android.R.string.ok);
                    String negativeText = requester.getContext().getString(android.R.string.cancel);
                    // Every later use takes its own clone, so code further down cannot change
                    // perms or permsCopy.
                    String[] permsCopy = perms.clone();
                    // Checks again through the requester's context. If all are granted, the
                    // callbacks below run at once and no prompt is shown.
                    if (PrefsHelper.hasPermissions(requester.getContext(), permsCopy.clone())) {
                        // Already granted: report every permission as granted to the host
                        Object host = requester.host;
                        String[] requestedPerms = permsCopy.clone();
                        // Because each entry is PERMISSION_GRANTED, the split below leaves denied
                        // empty. onPermissionsDenied is therefore never called on this path, and
                        // the annotated-method step is always reached.
                        int[] grantResults = new int[requestedPerms.length];
                        for (int i = 0; i < requestedPerms.length; i++) {
                            // Every permission lands in the granted list.
                            grantResults[i] = PackageManager.PERMISSION_GRANTED;
                        }
                        // The host is the only receiver.
                        Object[] receivers = {host};
                        List<String> granted = new ArrayList<>();
                        List<String> denied = new ArrayList<>();
                        for (int i = 0; i < requestedPerms.length; i++) {
                            String perm = requestedPerms[i];
                            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                                granted.add(perm);
                            } else {
                                denied.add(perm);
                            }
                        }
                        for (Object receiver : receivers) {
                            // Called only when the host implements PermissionCallbacks; code 1003
                            // matches the code used in the requestPermissions call below.
                            if (!granted.isEmpty() && receiver instanceof PermissionCallbacks) {
                                ((PermissionCallbacks) receiver).onPermissionsGranted(1003, granted);
                            }
                            if (!denied.isEmpty() && receiver instanceof PermissionCallbacks) {
                                ((PermissionCallbacks) receiver).onPermissionsDenied(1003, denied);
                            }
                            // Annotated methods run only when every requested permission was
                            // granted.
                            if (!granted.isEmpty() && denied.isEmpty()) {
                                Class<?> clazz = receiver.getClass();
                                boolean usesAndroidAnnotations;
                                // A simple name ending in "_" that is also an AndroidAnnotations
                                // HasViews instance makes the search start one class up. If that
                                // library class is absent, the receiver is treated as a plain
                                // class.
                                if (receiver.getClass().getSimpleName().endsWith("_")) {
                                    try {
                                        usesAndroidAnnotations = Class.forName("org.androidannotations.api.view.HasViews")
                                                .isInstance(receiver);
                                    } catch (ClassNotFoundException e) {
                                        usesAndroidAnnotations = false;
                                    }
                                } else {
                                    usesAndroidAnnotations = false;
                                }
                                if (usesAndroidAnnotations) {
                                    clazz = clazz.getSuperclass();
                                }
                                // Invoke the methods annotated for request code 1003
                                for (; clazz != null; clazz = clazz.getSuperclass()) {
                                    // Declared methods are scanned on every class up the chain to
                                    // Object, so superclass methods, private ones included, are
                                    // found.
                                    for (Method method : clazz.getDeclaredMethods()) {
                                        PermissionCallbackMethod annotation = method.getAnnotation(PermissionCallbackMethod.class);
                                        if (annotation != null && annotation.value() == 1003) {
                                            // Annotated methods must take no arguments. One with
                                            // parameters stops the loop with a RuntimeException,
                                            // and other annotated methods may already have run by
                                            // then.
                                            if (method.getParameterTypes().length > 0) {
                                                throw new RuntimeException(new StringBuilder("Cannot execute method ")
                                                        .append(method.getName())
                                                        .append(" because it is non-void method and/or has input parameters.")
                                                        .toString());
                                            }
                                            try {
                                                // setAccessible lets private or protected annotated
                                                // methods be invoked through reflection.
                                                if (!method.isAccessible()) {
                                                    method.setAccessible(true);
                                                }
                                                method.invoke(receiver);
                                            } catch (IllegalAccessException | InvocationTargetException e) {}
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // When the permission is not granted, the requester shows this rationale
                        // with the OK and Cancel labels and asks for GET_ACCOUNTS under request
                        // code 1003.
                        requester.requestPermissions("This app needs to access your Google account (via Contacts).",
                                positiveText, negativeText, -1, 1003, permsCopy.clone());
                    }
                }
                break;
        }


    }

    /**
     * Static bridge that forwards to the instance method on the given activity.
     */
    public static void saveSettings(LoginActivity activity, LoginResponse response) {
        activity.saveSettings(response);
    }

    /**
     * response.user is dereferenced without a check, so it must be non-null. User fields are
     * stored as received, nulls included. Each config field below falls back to a fixed default
     * when TextUtils.isEmpty finds it null or zero-length.
     */
    @SuppressWarnings("ConstantConditions")
    public final void saveSettings(LoginResponse response) {
        UserInfo userInfo = response.user;
        PrefsHelper.putString("pref_timer", response.timer);
        PrefsHelper.putString("pref_app_token", response.appToken);
        PrefsHelper.putString("pref_user_id", userInfo.userId);
        PrefsHelper.putString("pref_user_email", userInfo.email);
        PrefsHelper.putString("pref_user_point", userInfo.point);
        PrefsHelper.putString("pref_user_joint_at", userInfo.jointAt);
        PrefsHelper.putString("pref_channel_name", userInfo.channelName);
        PrefsHelper.putString("pref_thumb_url", userInfo.thumbUrl);
        PrefsHelper.putString("pref_channel_id", userInfo.channelId);
        PrefsHelper.putString("pref_app_user_is_updated", userInfo.isUpdated);

        String searchMode = response.searchMode;
        if (TextUtils.isEmpty(searchMode)) searchMode = "1";
        PrefsHelper.putString("pref_search_mode", searchMode);

        String campaignMin = response.campaignMin;
        if (TextUtils.isEmpty(campaignMin)) campaignMin = "1";
        PrefsHelper.putString("pref_config_campaign_min", campaignMin);

        String campaignMax = response.campaignMax;
        // For example, a campaignMax of "" or null stores "1000", while "500" is stored unchanged.
        // Values are not parsed as numbers, so any non-empty text passes.
        if (TextUtils.isEmpty(campaignMax)) campaignMax = "1000";
        PrefsHelper.putString("pref_config_campaign_max", campaignMax);

        String coinCreateCampainSub = response.coinCreateCampaignSub;
        if (TextUtils.isEmpty(coinCreateCampainSub)) coinCreateCampainSub = "10";
        PrefsHelper.putString("pref_config_coin_create_campaign_sub", coinCreateCampainSub);

        String coinReceiveCampainSub = response.coinReceiveCampaignSub;
        if (TextUtils.isEmpty(coinReceiveCampainSub)) coinReceiveCampainSub = "10";
        PrefsHelper.putString("pref_config_coin_receive_campaign_sub", coinReceiveCampainSub);


        String coinCreateCampainView = response.coinCreateCampaignView;
        if (TextUtils.isEmpty(coinCreateCampainView)) coinCreateCampainView = "10";
        PrefsHelper.putString("pref_config_coin_create_campaign_view", coinCreateCampainView);

        String coinReceiveCampainView = response.coinReceiveCampaignView;
        if (TextUtils.isEmpty(coinReceiveCampainView)) coinReceiveCampainView = "10";
        PrefsHelper.putString("pref_config_coin_receive_campaign_view", coinReceiveCampainView);

        String timeWatchVideo = response.timeWatchVideo;
        if (TextUtils.isEmpty(timeWatchVideo)) timeWatchVideo = "30";
        PrefsHelper.putString("pref_config_time_watch_video", timeWatchVideo);

        String coinWatchVideo = response.coinReceiveWatchAds;
        if (TextUtils.isEmpty(coinWatchVideo)) coinWatchVideo = "5";
        PrefsHelper.putString("pref_config_coin_receive_watch_ads", coinWatchVideo);

        String referapp = response.referApp;
        if (TextUtils.isEmpty(referapp)) referapp = "0";
        PrefsHelper.putString("pref_config_referapp", referapp);

        String timeWaitSubscribe = response.timeWaitSub;
        if (TextUtils.isEmpty(timeWaitSubscribe)) timeWaitSubscribe = "30";
        PrefsHelper.putString("pref_config_time_wait_sub", timeWaitSubscribe);

        String quickMode = response.quickMode;
        if (TextUtils.isEmpty(quickMode)) quickMode = "1";
        PrefsHelper.putString("pref_config_quickmode", quickMode);

        String boostQuota = response.boostQuota;
        if (TextUtils.isEmpty(boostQuota)) boostQuota = "1";
        PrefsHelper.putString("pref_config_boostquota", boostQuota);

        String package_name = response.updateApp;
        // With no updateApp value, the default stored is the package name written here.
        if (TextUtils.isEmpty(package_name)) package_name = "dev.brasano.sub4sub2";
        PrefsHelper.putString("pref_config_update_app", package_name);
    }

    /**
     * Static bridge that forwards to the instance method on the given activity.
     */
    public static void showRewardDialog(LoginActivity activity, RewardInfo rewardInfo) {
        activity.showRewardDialog(rewardInfo);
    }

    public final void showRewardDialog(RewardInfo rewardInfo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_rewared, null);
        Button btnAgree = (Button) view.findViewById(R.id.agree);
        TextView tvConfirmMsg = (TextView)view.findViewById(R.id.content);
        // The message always comes from a fixed string resource; only the rank and coin views take
        // data from rewardInfo.
        tvConfirmMsg.setText(getString(R.string.sub_rewarded_content_dialog));
        TextView tvRankNumber = (TextView) view.findViewById(R.id.tvRankNumber);
        tvRankNumber.setText(rewardInfo.rankNumber);

        TextView tvCoin = (TextView) view.findViewById(R.id.coin);
        // For example, a coin value of 50 is shown as " + 50"; %s prints the value's toString, or
        // "null".
        tvCoin.setText(String.format(" + %s", rewardInfo.coin));

        // The inflated layout becomes the dialog body.
        builder.setView(view);
        Dialog d = builder.create();
        // Not cancelable, so back presses and outside taps leave the dialog open. The agree
        // listener is attached after show and still takes effect, because it goes on the view the
        // dialog displays.
        d.setCancelable(false);
        d.show();
        btnAgree.setOnClickListener(new RewardButtonListener(LoginActivity.this));

    }

    /**
     * Returns true once a LoginTask has been started with the callback, which does not mean the
     * login succeeded. Without a network it shows a toast and returns false, and onCreate relies
     * on that to schedule AutoLoginRunnable.
     */
    public final boolean startLogin(RequestCallback callback) {
        if (!AppUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            return false;
        }
        LoginTask loginTask = new LoginTask(this, callback);
        loginTask.execute();
        return true;
    }

    /**
     * msg is passed on, but showBlockedDialog always shows its fixed resource text.
     */
    public static void displayBlockedDialog(LoginActivity activity, String msg) {
        activity.showBlockedDialog(msg);
    }

    /**
     * Static accessors for fields of the given activity; each setter returns the value it
     * assigned, as an assignment expression does.
     */
    public static String setAccountHint(LoginActivity activity, String accountHint) {
        return activity.accountHint = accountHint;
    }

    public static String getAccountHint(LoginActivity activity) {
        return activity.accountHint;
    }

    public static boolean setSignInClicked(LoginActivity activity, boolean clicked) {
        return activity.signInClicked = clicked;
    }

    public static boolean getSignInClicked(LoginActivity activity) {
        return activity.signInClicked;
    }

    /**
     * The view getters return the references bound in onCreate, or null if called before it runs.
     */
    public static SignInButton getSignInButton(LoginActivity activity) {
        return activity.sign_in_button;
    }

    public static RelativeLayout getMainLayout(LoginActivity activity) {
        return activity.activity_main;
    }

    public static LinearLayout getTextContainer(LoginActivity activity) {
        return activity.lnrTextContainer;
    }

    public static String getAccountName(LoginActivity activity) {
        return activity.accountName;
    }

    public static AccountCredential getCredential(LoginActivity activity) {
        return activity.credential;
    }

}
