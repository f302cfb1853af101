/*
 * Runs in two stages. AsyncTask moves the token fetch onto a worker thread. Then onPostExecute,
 * back on the main thread, starts the backend call with this same object as its Callback, so
 * onSuccess and onError end the chain.
 */
package unnamed;

import android.os.AsyncTask;

import dev.brasano.s2forever.LoginActivity;

/**
 * Fetches the chosen account's Google token off the main thread, stores it as pref_google_token,
 * then logs in to the backend with a millis value and its checksum. The callback gets onStart
 * first, then the LoginResponse or the failure. A blocked account (code 603) gets the blocked
 * dialog instead.
 */
public class LoginTask extends AsyncTask<Void, Void, Exception> implements Callback<LoginResponse> {
    public final LoginActivity loginActivity;
    public final RequestCallback callback;

    public LoginTask(LoginActivity loginActivity, RequestCallback callback) {
        this.loginActivity = loginActivity;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        callback.onStart();
    }

    @Override
    protected Exception doInBackground(Void... params) {
        try {
            // Any exception, including a UserRecoverableAuthException that needs the user's
            // consent, is returned rather than thrown, so onPostExecute can report it on the main
            // thread.
            String token = LoginActivity.getCredential(loginActivity).getToken();
            PrefsHelper.putString("pref_google_token", token);
            return null;
        } catch (Exception e) {
            return e;
        }
    }

    @Override
    protected void onPostExecute(Exception exception) {
        // When the token fetch fails, the backend login never starts.
        if (exception != null) {
            callback.onFailure(exception);
            return;
        }
        // millis and checksum come from the same timestamp string, so they must stay paired.
        String millis = new StringBuilder("").append(System.currentTimeMillis()).toString();
        String checksum = AppUtils.computeChecksum(millis);
        ApiClient.logInUser(LoginActivity.getAccountName(loginActivity), millis, checksum, this);
    }

    @Override
    public void onSuccess(LoginResponse result) {
        // The PageResult is always null for a login.
        callback.onSuccess(result, null);
    }

    @Override
    public void onError(String error, int code) {
        // Code 603 bypasses the callback entirely, so the progress dialog raised in onStart has to
        // be dismissed here instead.
        if (code == 603) {
            loginActivity.dismissProgress();
            LoginActivity.displayBlockedDialog(loginActivity, error);
        } else {
            callback.onFailure(new Exception(error));
        }
    }
}
