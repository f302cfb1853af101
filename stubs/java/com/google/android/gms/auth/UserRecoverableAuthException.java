package com.google.android.gms.auth;

import android.content.Intent;

/**
 * Stand-in for Google Play services auth: a token request the user can fix by answering the
 * intent's screen.
 */
public class UserRecoverableAuthException extends GoogleAuthException {
    private final Intent intent;

    public UserRecoverableAuthException(String message, Intent intent) {
        super(message);
        this.intent = intent;
    }

    public Intent getIntent() {
        return intent;
    }
}
