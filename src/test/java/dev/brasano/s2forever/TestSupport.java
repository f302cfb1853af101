package dev.brasano.s2forever;

import android.app.Application;
import android.content.pm.Signature;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import unnamed.PrefsHelper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the server stand-in for the tests and waits on the main looper for the app's callbacks.
 */
public final class TestSupport {
    /** The application of the test that the server stand-in's state was last seeded for. */
    private static Application seededFor;

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private TestSupport() {
    }

    /** Starts the server stand-in; each test's first call gives it the seed's state afresh. */
    public static String startServer() {
        // The package is signed before any request, so the checksum the app computes always has a
        // certificate to read.
        signPackage();
        String base = StubServer.start();
        // Robolectric gives each test a new Application instance, so a different instance here
        // marks a new test's first call; later calls in the same test keep the state it has built.
        if (seededFor != RuntimeEnvironment.getApplication()) {
            try {
                StubServer.reseed();
            } catch (IOException e) {
                // Wrapping the IOException as an AssertionError fails the test without making
                // every caller declare it.
                throw new AssertionError(e);
            }
            // Recorded only after a successful reseed, so a failed reseed is tried again on the
            // next call.
            seededFor = RuntimeEnvironment.getApplication();
        }
        return base;
    }

    /**
     * The host's part: the installed package carries a signing certificate, which
     * AppUtils.computeChecksum reads.
     */
    public static void signPackage() {
        String name = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(name).signatures =
                new Signature[]{new Signature("3082" + "0123456789abcdef" + "0123456789abcdef" + "5a5b")};
    }

    /**
     * Signs the account in as a start with that saved account does: LoginActivity logs it in to
     * the server stand-in by itself. Returns once the prefs hold the logged-in user.
     */
    public static void signIn(String accountName) {
        startServer();
        PrefsHelper.putString("accountName", accountName);
        // Clearing the token keeps the wait below from passing on a token left by an earlier
        // signIn in the same test, as when a test switches accounts.
        PrefsHelper.putString("pref_app_token", "");
        Robolectric.buildActivity(LoginActivity.class).setup();
        waitUntil(() -> !PrefsHelper.getString("pref_app_token").isEmpty());
    }

    /**
     * Runs the main looper until the condition holds; fails after ten seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        // Deadline on the wall clock, ten seconds from now.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so a condition that holds on the last
            // pass still returns.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            try {
                // The short sleep gives background threads time to finish before the looper is
                // idled again.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
