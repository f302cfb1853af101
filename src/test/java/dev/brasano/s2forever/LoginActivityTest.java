/*
 * Robolectric tests of sign-in: the account chooser, automatic login with a saved account, a
 * blocked account, the permission rationale, and a missing network. Each test starts the test
 * server first. Work that reaches it completes asynchronously, so results are awaited with
 * TestSupport.waitUntil or by idling the main looper rather than read at once.
 */
package dev.brasano.s2forever;

import android.Manifest;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import dev.brasano.sub4sub2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.PrefsHelper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        TestSupport.startServer();
    }

    /** Waits for the activity to start one of target, skipping the other started intents. */
    static Intent started(Activity activity, Class<?> target) {
        // A one-element array lets the lambda store its result, since captured locals must be
        // effectively final.
        Intent[] found = new Intent[1];
        TestSupport.waitUntil(() -> {
            // Drains queued intents, discarding non-matching ones and those without a component,
            // until a match or an empty queue. The next poll resumes draining.
            for (Intent i; found[0] == null && (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(target.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void chosenAccountSignsInAndHomeShowsItsCoinsChannelAndJoinDate() {
        // With the permission granted, the click goes straight to the account chooser instead of
        // the rationale.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.sign_in_button).performClick();

        ShadowActivity.IntentForResult chooser = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(1000, chooser.requestCode);
        assertEquals("com.google.android.gms.common.account.CHOOSE_ACCOUNT", chooser.intent.getAction());
        // Answers the chooser as the platform would, with the picked account name in the result
        // extras.
        shadowOf(login).receiveResult(chooser.intent, Activity.RESULT_OK,
                new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "erin.new@example.com"));

        // Home is built from the exact intent login started, so it gets whatever extras login
        // passed.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, started(login, HomeActivity.class)).setup().get();
        assertTrue(login.isFinishing());
        assertEquals("stub-token:erin.new@example.com", PrefsHelper.getString("pref_google_token"));
        // A new user starts with no coins; joined today; its YouTube channel is synced and uploaded.
        assertEquals("0", home.tvCoin.getText().toString());
        // Only the suffix is compared, in the day/month/year form, since the view may put text
        // before the date.
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        assertTrue(home.tvJointAt.getText().toString().endsWith(today));
        // The channel upload ends after home starts, so the test waits for the stored flag to
        // become "1" before reading the channel views.
        TestSupport.waitUntil(() -> "1".equals(PrefsHelper.getString("pref_app_user_is_updated")));
        assertEquals("erin.new", home.channelNameView.getText().toString());
        assertEquals(PrefsHelper.getString("pref_channel_id"), home.channelIdView.getText().toString());
        // YouTube channel ids start with UC, and the view shows the same id that was stored.
        assertTrue(home.channelIdView.getText().toString().startsWith("UC"));
    }

    @Test
    public void savedAccountLogsInByItselfWithTheBackendsSettings() {
        TestSupport.signIn("anna.baker@example.com");
        // The prefs are read right after signIn, so it must return only once login has stored
        // them.
        assertEquals("Anna Bakes", PrefsHelper.getString("pref_channel_name"));
        assertEquals("1", PrefsHelper.getString("pref_app_user_is_updated"));
        assertEquals("8", PrefsHelper.getString("pref_config_coin_receive_campaign_sub"));
        // The seed has her join 400 days ago.
        long joined = Long.parseLong(PrefsHelper.getString("pref_user_joint_at"));
        // Example: a join 400 days ago gives about 34,560,000 seconds, and integer division by
        // 86,400 yields 400. A few seconds of drift still rounds down to 400.
        assertEquals(400, (System.currentTimeMillis() / 1000 - joined) / 86400);
    }

    @Test
    public void blockedAccountGetsTheBlockedDialog() {
        // A saved account name makes login start on its own without a click; this account comes
        // back blocked.
        PrefsHelper.putString("accountName", "frank.blocked@example.com");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Waiting on the support AlertDialog type picks out the blocked notice among any dialogs
        // shown.
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(login.getString(R.string.blocked_content),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The login screen stays open behind the dialog.
        assertFalse(login.isFinishing());
    }

    @Test
    public void withoutTheAccountsPermissionTheRationaleLeadsToTheSystemPrompt() {
        // Without the permission and with a rationale requested, the click shows an explanation
        // instead of the chooser.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.GET_ACCOUNTS, true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.sign_in_button).performClick();
        TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null);

        // This rationale is a framework AlertDialog, unlike the support one used for the blocked
        // notice.
        android.app.AlertDialog rationale = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("This app needs to access your Google account (via Contacts).",
                ((TextView) rationale.findViewById(android.R.id.message)).getText().toString());
        // Accepting the rationale leads to the system request with code 1003. Idling the looper
        // lets the posted click handling run first.
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(login).getLastRequestedPermission();
        assertEquals(1003, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.GET_ACCOUNTS}, request.requestedPermissions);
    }

    @Test
    public void withoutNetworkSignInOnlyToasts() {
        // A null active network makes the app treat itself as offline.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.sign_in_button).performClick();
        assertEquals(login.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        // No chooser was launched, so nothing was started for a result.
        assertEquals(null, shadowOf(login).getNextStartedActivityForResult());
    }
}
