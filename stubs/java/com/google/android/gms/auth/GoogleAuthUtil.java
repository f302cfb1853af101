package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

/**
 * Stand-in for Google Play services auth: the OAuth token of an account is "stub-token:" and the
 * account name, which the server stand-in maps back to the account.
 */
public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    /**
     * Ignores scope and context and never throws UserRecoverableAuthException, unlike the library.
     */
    public static String getToken(Context context, Account account, String scope) throws GoogleAuthException {
        if (account == null || account.name == null || account.name.isEmpty()) {
            throw new GoogleAuthException("BadUsername");
        }
        return "stub-token:" + account.name;
    }
}
