/*
 * Adds authorization to each request the Google API client builds. The scopes are joined into one
 * scope string at creation, setAccountName picks the account, and initialize fetches a token for
 * that account and sets it as a Bearer header. An account must be selected before any request is
 * built.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.util.BackOff;

import java.io.IOException;
import java.util.Collection;

/**
 * The Google account credential: signs each YouTube request with the OAuth token of the selected
 * account, asked for with the app's scopes.
 */
public class AccountCredential implements HttpRequestInitializer {
    public final Context context;
    public final String scope;
    public Account selectedAccount;
    public BackOff backOff;

    public AccountCredential(Context context, String scope) {
        this.context = context;
        this.scope = scope;
    }

    public static AccountCredential create(Context context, Collection<String> scopes) {
        // The scopes are joined with spaces after the oauth2: prefix: a list of "a" and "b" gives
        // "oauth2:a b", the form GoogleAuthUtil.getToken takes for several scopes.
        return new AccountCredential(context, "oauth2:" + TextUtils.join(" ", scopes));
    }

    /**
     * A null name clears the selection.
     */
    public void setAccountName(String accountName) {
        // Every name becomes an account of type com.google; no other account type is ever built
        // here.
        selectedAccount = accountName == null ? null : new Account(accountName, "com.google");
    }

    public void setBackOff(BackOff backOff) {
        this.backOff = backOff;
    }

    public String getToken() throws IOException, GoogleAuthException {
        // GoogleAuthUtil.getToken may block on the network, so this call belongs off the main
        // thread.
        return GoogleAuthUtil.getToken(context, selectedAccount, scope);
    }

    @Override
    public void initialize(HttpRequest request) throws IOException {
        try {
            // Runs for every request built with this credential, so each request asks
            // GoogleAuthUtil for a token anew.
            request.getHeaders().setAuthorization("Bearer " + getToken());
        } catch (GoogleAuthException e) {
            // Wrapped so the auth failure fits initialize's IOException signature; building the
            // request fails with it.
            throw new IOException(e);
        }
    }
}
