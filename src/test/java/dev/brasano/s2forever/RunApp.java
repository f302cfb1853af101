/*
 * Walks the launch flow as a loop. Each pass prints the current activity, performs the one action
 * the screen offers, waits for the next explicit intent and builds that activity from it. The loop
 * stops at home, which is printed once its coin count has loaded. Printing walks the decor view
 * recursively, and shows only visible, non-empty texts and the current ViewPager page.
 */
package dev.brasano.s2forever;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import dev.brasano.s2forever.splash.SplashActivity;
import dev.brasano.sub4sub2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app from its launcher activity under Robolectric against the server stand-in and
 * prints what each screen shows. It plays the user (Next, sign in) and the host (the account
 * chooser answers with the account in -Daccount, default reader@example.com); the app does the
 * rest. Started only by name: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() {
        System.out.println("server stand-in: " + TestSupport.startServer());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A screen offering neither button goes straight to waiting for whatever it starts on its
        // own.
        while (!(screen instanceof HomeActivity)) {
            print(screen);
            if (screen.findViewById(R.id.btnNext) != null) {
                // Next is clicked until the screen finishes, printing each page in between, so a
                // multi-page intro is walked in full.
                while (!screen.isFinishing()) {
                    screen.findViewById(R.id.btnNext).performClick();
                    TestSupport.waitUntil(() -> true);
                    if (!screen.isFinishing()) {
                        print(screen);
                    }
                }
            } else if (screen.findViewById(R.id.sign_in_button) != null) {
                screen.findViewById(R.id.sign_in_button).performClick();
                // The sign-in click starts the chooser for a result. Answering with the configured
                // account lets login carry on as after a real pick.
                ShadowActivity.IntentForResult chooser = shadowOf(screen).getNextStartedActivityForResult();
                String account = System.getProperty("account", "reader@example.com");
                System.out.println("account chooser (request " + chooser.requestCode + "): " + account);
                shadowOf(screen).receiveResult(chooser.intent, Activity.RESULT_OK,
                        new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, account));
            }
            // screen is reassigned below, so the lambda captures this final copy.
            Activity from = screen;
            Intent[] next = new Intent[1];
            // Intents without a component are consumed and skipped, so only an explicit start of a
            // next activity ends the wait.
            TestSupport.waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                    && next[0].getComponent() != null);
            // The next activity is built with its starting intent so it sees the extras.
            screen = Robolectric.buildActivity(activityClass(next[0]), next[0]).setup().get();
        }
        Activity home = screen;
        // Home fills the coin count asynchronously; printing earlier would show an empty field.
        TestSupport.waitUntil(() -> !((TextView) home.findViewById(R.id.coin)).getText().toString().isEmpty());
        print(home);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        printTexts(screen.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // INVISIBLE and GONE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and other TextView subclasses print too; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // A ViewPager keeps its neighbour pages laid out beside the current one.
                if (!(group instanceof ViewPager)
                        || group.getChildAt(i).getLeft() == ((ViewPager) group).getCurrentItem() * group.getWidth()) {
                    printTexts(group.getChildAt(i));
                }
            }
        }
    }
}
