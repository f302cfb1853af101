/*
 * Picks the first screen at launch. With no stored account name it opens the wizard, and otherwise
 * the login screen. It finishes itself in both cases, so back does not return to it.
 */
package dev.brasano.s2forever.splash;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import dev.brasano.s2forever.LoginActivity;
import dev.brasano.s2forever.wizard.WizardActivity;
import dev.brasano.sub4sub2.R;

import unnamed.BaseActivity;
import unnamed.PrefsHelper;

public class SplashActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // TextUtils.isEmpty is true for both a null and an empty value, so both cases lead to the
        // wizard.
        if (TextUtils.isEmpty(PrefsHelper.getString("accountName"))) {
            startActivity(new Intent(SplashActivity.this, WizardActivity.class));
            finish();
        } else {
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
            finish();
        }

    }

    @Override
    public boolean hasToolbar() {
        return false;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_splash;
    }

}
