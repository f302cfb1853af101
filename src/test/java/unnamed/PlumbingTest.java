/*
 * Robolectric tests of the app's networking and alert paths, run against a local server started
 * before each test. The callback tests store whatever arrives in the shared result field and note
 * whether the success callback ran on the main looper. They wait until result is set before
 * asserting. The last two tests check that a 401 reply and an installed auto-clicker package each
 * raise a BaseDialog with the matching text on the open screen.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;

import dev.brasano.s2forever.S2Application;
import dev.brasano.s2forever.TestSupport;
import dev.brasano.s2forever.popup.BaseDialog;
import dev.brasano.s2forever.terms.AppRuleActivity;
import dev.brasano.sub4sub2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlumbingTest {
    static final String EMAIL = "anna.baker@example.com";

    /**
     * Set by a callback: the response or content on success, and the error code, message or
     * exception otherwise. JUnit makes a new instance per test, so each test starts with null.
     */
    Object result;
    boolean onMainThread;

    @Before
    public void startServer() {
        TestSupport.startServer();
    }

    @Test
    public void backendLoginReachesTheServerAndAnswersOnTheMainThread() {
        // The saved token has the "stub-token:" plus e-mail form, the same form
        // GoogleAuthUtil.getToken returns in this setup.
        PrefsHelper.putString("pref_google_token", "stub-token:" + EMAIL);
        ApiClient.logInUser(EMAIL, "1", "checksum", new Callback<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse response) {
                onMainThread = Looper.myLooper() == Looper.getMainLooper();
                result = response;
            }

            @Override
            public void onError(String error, int code) {
                result = code;
            }
        });
        // Either callback sets result. On error it holds an Integer code, and the LoginResponse
        // cast below then throws.
        TestSupport.waitUntil(() -> result != null);
        assertTrue(onMainThread);
        assertEquals(EMAIL, ((LoginResponse) result).user.email);
    }

    @Test
    public void youTubeSearchReachesTheServerAndAnswersOnTheMainThread() {
        AccountCredential credential = AccountCredential.create(S2Application.appContext, Arrays.asList(S2Application.SCOPES));
        credential.setAccountName(EMAIL);
        YouTubeClient.getInstance(credential).search("bakes", "", new RequestCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Object content, PageResult pageResult) {
                onMainThread = Looper.myLooper() == Looper.getMainLooper();
                result = content;
            }

            @Override
            public void onFailure(Exception exception) {
                result = exception;
            }
        });
        TestSupport.waitUntil(() -> result != null);
        assertTrue(onMainThread);
        assertEquals("Anna Bakes", ((List<ChannelInfo>) result).get(0).channelName);
    }

    @Test
    public void invalidTokenShowsTheDialogOfTheOpenScreen() {
        // A screen is set up first so the invalid-token dialog has an activity to appear on. The
        // request then carries the made-up accessToken "expired".
        Robolectric.buildActivity(AppRuleActivity.class).setup();
        Map<String, String> params = ApiClient.getDefaults();
        params.put("accessToken", "expired");
        ApiCalls.subscribe(new Callback<ProfileResponse>() {
            @Override
            public void onSuccess(ProfileResponse response) {
                result = response;
            }

            @Override
            public void onError(String error, int code) {
                result = error;
            }
        }, ApiClient.api.getUserProfile(params));
        TestSupport.waitUntil(() -> result != null);
        // The message handed to onError is expected to equal the app's own text for code 401.
        assertEquals(PrefsHelper.getErrorMessage(401), result);
        BaseDialog dialog = (BaseDialog) ShadowDialog.getLatestDialog();
        assertEquals(S2Application.appContext.getString(R.string.invalid_token_content),
                ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
    }

    @Test
    public void anInstalledAutoClickerClosesTheScreenThroughItsDialog() {
        PackageInfo clicker = new PackageInfo();
        clicker.packageName = "com.auto.easytouch";
        // Registering this package name with the shadow package manager is all the setup needed
        // for the screen opened next to show its warning dialog.
        shadowOf(S2Application.appContext.getPackageManager()).installPackage(clicker);
        AppRuleActivity screen = Robolectric.buildActivity(AppRuleActivity.class).setup().get();
        BaseDialog dialog = (BaseDialog) ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.detect_auto_click_content),
                ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        dialog.findViewById(R.id.btnAgree).performClick();
        // Tapping the dialog's agree button is expected to finish the screen underneath.
        assertTrue(screen.isFinishing());
    }
}
