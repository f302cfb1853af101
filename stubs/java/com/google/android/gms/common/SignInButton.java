package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * Stand-in for Google Play services' sign-in button: a plain button reading "Sign in".
 */
public class SignInButton extends FrameLayout {
    public static final int SIZE_STANDARD = 0;

    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Button button = new Button(context);
        button.setText("Sign in");
        button.setClickable(false);
        button.setFocusable(false);
        addView(button);
        setClickable(true);
    }

    /**
     * The size is ignored here, while the library resizes the button.
     */
    public void setSize(int size) {
    }
}
