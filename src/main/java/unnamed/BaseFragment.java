/*
 * Base for the app's fragments, with one lazily created progress dialog per fragment and a static
 * short-toast helper. showProgress and dismissProgress pair up around a background call, and
 * dismissProgress is a no-op when nothing is showing.
 */
package unnamed;

import android.app.ProgressDialog;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import dev.brasano.sub4sub2.R;

/**
 * Base for the app's fragments: a progress dialog of their own and short messages.
 */
public abstract class BaseFragment extends Fragment {
    public ProgressDialog progressDialog;

    /**
     * Creates the dialog once and reuses it; while it shows, a new message is ignored.
     */
    public void showProgress(String message, boolean isCancelable) {
        if (progressDialog == null) {
            // Created with the fragment's context on the first call; later calls reuse this dialog
            // and its context.
            progressDialog = new ProgressDialog(getContext(), R.style.AppTheme_CustomDialog);
        }
        // A call while the dialog shows keeps the first message and cancelable flag; only the next
        // show after a dismiss takes new ones.
        if (!progressDialog.isShowing()) {
            progressDialog.setMessage(message);
            progressDialog.setCancelable(isCancelable);
            progressDialog.show();
        }
    }

    public void dismissProgress() {
        // The null check lets dismissProgress run even if showProgress was never called.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Does nothing once the fragment has left its activity.
     */
    public static void showMessage(BaseFragment fragment, String message) {
        // Static and context-checked, so a callback arriving after the fragment detached shows
        // nothing.
        if (fragment.getContext() != null) {
            Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
