/*
 * Serves as an abstract base for the app's screens. onCreate inflates the subclass's layout and
 * wires an optional toolbar. Between onStart and onStop the activity is registered on the default
 * EventBus, so onApiErrorEvent only reacts while the screen is visible. One toast and one progress
 * dialog are created lazily and reused for every message. On each resume, a blocking dialog is
 * shown if any listed package is installed.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import dev.brasano.s2forever.popup.BaseDialog;
import dev.brasano.sub4sub2.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Holds the runtime subclass's simple name, not "BaseActivity".
     */
    public final String TAG = getClass().getSimpleName();
    public Toolbar toolbar;
    public Toast toast;
    public ProgressDialog progressDialog;

    /**
     * Called once, in onCreate, before the toolbar lookup, so the returned layout decides whether
     * a toolbar view with id toolbar exists.
     */
    public abstract int getLayoutResource();

    /**
     * When this returns true and an action bar exists, the up arrow is enabled and a navigation
     * listener is set on toolbar. The layout is therefore expected to contain that view.
     */
    public abstract boolean hasToolbar();

    /**
     * Shows the update dialog straight away. No version comparison happens here.
     */
    public static void checkForUpdate(final BaseActivity activity) {
        activity.showUpdateDialog();
    }

    public void showToast(int stringResource) {
        showToast(getString(stringResource));
    }

    /**
     * Any exception from the lookup, including the one for a missing package, counts as not
     * installed.
     */
    public final boolean isPackageInstalled(String packagename) {
        PackageManager pm = getPackageManager();
        ApplicationInfo info;
        try {
            info = pm.getApplicationInfo(packagename, 0);
        } catch (Exception e) {
            info = null;
        }
        return info != null;
    }

    /**
     * One toast is reused, so a new message replaces the text on screen instead of queueing behind
     * the last one. A failure without a message shows the generic error.
     */
    public void showToast(String message) {
        if (toast == null) {
            toast = createToast();
        }
        toast.setText(message != null ? message : getString(R.string.error));
        toast.show();
    }

    /**
     * Checks eleven fixed package names in order and stops at the first installed one. An empty
     * match returns false.
     */
    public boolean hasAutoClickerApp() {
        if (isPackageInstalled("com.autoclicker.clicker")) return true;
        if (isPackageInstalled("com.truedevelopersstudio.automatictap.autoclicker")) return true;
        if (isPackageInstalled("simplehat.clicker")) return true;
        if (isPackageInstalled("com.autoclicker.automatic.tap")) return true;
        if (isPackageInstalled("com.auto.easytouch")) return true;
        if (isPackageInstalled("com.prohiro.macro")) return true;
        if (isPackageInstalled("com.khpark.autoclicker")) return true;
        if (isPackageInstalled("com.autoclickrepeater.free")) return true;
        if (isPackageInstalled("bluepoint.galeps")) return true;
        if (isPackageInstalled("com.gpaddy.hungdh.floatingwidget")) return true;
        if (isPackageInstalled("com.phonephreak.clicker")) return true;
        return false;
    }

    /**
     * The progress dialog is not cancelable, so it stays until something calls dismissProgress,
     * for example an API error event.
     */
    public void loadConfig() {
        showProgress(getString(R.string.loading), false);
        ApiClient.getUpdateApp(new ConfigLoadCallback(this));
    }

    public Toast createToast() {
        return Toast.makeText(this, "", Toast.LENGTH_LONG);
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    public void dismissProgress() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Neither back press nor an outside touch closes this dialog, so the InvalidTokenListener path
     * is the only way out.
     */
    public void showInvalidTokenDialog() {
        Dialog dialog = new BaseDialog(this, getString(R.string.error),
                getString(R.string.invalid_token_content),
                new InvalidTokenListener(this));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * The update package name is read from preferences each time the dialog is shown and handed to
     * the update button's listener. The dialog is not cancelable, so only its two buttons close
     * it.
     */
    public final void showUpdateDialog() {
        UpdateDialog alertDialog = new UpdateDialog();
        alertDialog.context = this;
        alertDialog.dialog = new Dialog(alertDialog.context);

        String updatePackageName = PrefsHelper.getString("pref_config_update_app");

        alertDialog.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.dialog.setCancelable(false);
        alertDialog.dialog.setContentView(R.layout.dialog_update);

        Button btn_update = (Button) alertDialog.dialog.findViewById(R.id.buttonUpdate);
        btn_update.setOnClickListener(new UpdateButtonListener(alertDialog, updatePackageName));

        Button btn_cancel = (Button) alertDialog.dialog.findViewById(R.id.buttonCancel);
        btn_cancel.setOnClickListener(new CancelButtonListener(alertDialog));
        alertDialog.dialog.show();
    }


    /**
     * Runs on the main thread because it touches views. The progress dialog is dismissed first for
     * every code. Codes other than 601, 602 and 401 do nothing more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApiErrorEvent(ApiErrorEvent apiError) {
        dismissProgress();
        final int errorCode = apiError.code;
        if (errorCode == 601) {
            // server is under maintenance
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dialog_one_button);
            TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
            tvTitle.setText(getString(R.string.information));
            TextView tvContent = (TextView) dialog.findViewById(R.id.tvContent);
            tvContent.setText(getString(R.string.server_maintain));
            Button btnOk = (Button) (dialog.findViewById(R.id.btnOk));
            btnOk.setOnClickListener(new MaintenanceDialogListener(this, dialog));
            dialog.show();
        } else if (errorCode == 602) {
            // Reloading config shows a non-cancelable progress dialog again, right after the one
            // above was dismissed.
            loadConfig();
        } else if (errorCode == 401) {
            showInvalidTokenDialog();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the toolbar lookup finds nothing.
        setContentView(getLayoutResource());
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        if (hasToolbar()) {
            // Without a toolbar, the action bar can come from the theme or be null. The null check
            // skips the up-arrow setup in that case.
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                toolbar.setNavigationOnClickListener(new NavigationUpListener(this));
            }
        }
    }

    @Override
    public void onDestroy() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        // if no view has focus, create a new one to get its window token
        if (view == null) {
            view = new View(this);
        }
        // Hides the soft keyboard before the activity is torn down.
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        super.onDestroy();

    }

    @Override
    public void onResume() {
        super.onResume();

        // A new dialog is built on every resume, so returning to the screen while such a package
        // is installed shows it again.
        if (hasAutoClickerApp()) {
            Dialog dialog = new BaseDialog(this, getString(R.string.information),
                    getString(R.string.detect_auto_click_content),
                    new AutoClickDetectedListener(this));
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events arriving while the screen is stopped are not
        // delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * If a progress dialog is already showing, the new message and cancelable flag are ignored.
     * For example, a second showProgress("Loading", true) leaves the first text and non-cancelable
     * state in place.
     */
    public void showProgress(String message, boolean isCancelable) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, R.style.AppTheme_CustomDialog);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.setMessage(message);
            progressDialog.setCancelable(isCancelable);
            progressDialog.show();
        }
    }
}
