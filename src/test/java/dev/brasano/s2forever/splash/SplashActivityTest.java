/*
 * Checks where the splash screen leads on a first start and on a start with a saved account. A
 * first start goes to the wizard, whose pager pages are checked one by one against the guide
 * strings until the last Next opens login. A saved account name in prefs sends the splash straight
 * to login.
 */
package dev.brasano.s2forever.splash;

import android.content.Intent;
import android.os.Looper;

import dev.brasano.s2forever.LoginActivity;
import dev.brasano.s2forever.wizard.WizardActivity;
import dev.brasano.sub4sub2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstStartShowsEveryGuidePageThenTheLoginScreen() {
        // With no account saved, the splash starts the wizard and finishes.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent toWizard = shadowOf(splash).getNextStartedActivity();
        assertEquals(WizardActivity.class.getName(), toWizard.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class, toWizard).setup().get();
        String[] guide = wizard.getResources().getStringArray(R.array.arr_wz_guide);
        for (int page = 0; page < guide.length; page++) {
            // Idling lets the pager settle on the page the last Next selected.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(page, wizard.vpGuide.getCurrentItem());
            SplashWarningFragment shown = (SplashWarningFragment) wizard.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.vpGuide + ":" + page);
            assertEquals(guide[page], shown.tvGuide.getText().toString());
            // No activity starts before the last page has been passed.
            assertEquals(null, shadowOf(wizard).getNextStartedActivity());
            wizard.findViewById(R.id.btnNext).performClick();
        }
        assertEquals(LoginActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        assertTrue(wizard.isFinishing());
    }

    @Test
    public void savedAccountGoesStraightToLogin() {
        // A saved account name is all the splash checks to skip the wizard.
        PrefsHelper.putString("accountName", "anna.baker@example.com");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
