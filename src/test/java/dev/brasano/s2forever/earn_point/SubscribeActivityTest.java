package dev.brasano.s2forever.earn_point;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.ResourceId;
import com.google.api.services.youtube.model.Subscription;
import com.google.api.services.youtube.model.SubscriptionSnippet;

import dev.brasano.s2forever.TestSupport;
import dev.brasano.s2forever.android_service.ResumeApplicationService;
import dev.brasano.sub4sub2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;

import unnamed.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubscribeActivityTest {
    Application app;

    @Before
    public void setUp() {
        TestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // The host grants the overlay permission the countdown needs.
        ShadowSettings.setCanDrawOverlays(true);
    }

    @Test
    public void subscribingToTheShownChannelAndComingBackAfterTheWaitEarnsItsCoins() throws Exception {
        String email = "erin.earns@example.com";
        ActivityController<SubscribeActivity> screen = open(email);
        SubscribeActivity activity = screen.get();
        // Balance after sign-in, parsed so the reward can be added to it below.
        long before = Long.parseLong(PrefsHelper.getString("pref_user_point"));
        Intent youtubeIntent = subscribe(screen);
        assertTrue(youtubeIntent.getDataString().startsWith("http://www.youtube.com/"));

        // The YouTube app's part: the user subscribes to the channel there.
        Subscription subscription = new Subscription().setSnippet(new SubscriptionSnippet().setResourceId(
                new ResourceId().setKind("youtube#channel").setChannelId(activity.channelSourceId)));
        youtube(email).subscriptions().insert(Collections.singletonList("snippet"), subscription).execute();

        // The overlay counts the configured wait down, then its back button leads to the screen.
        // A second start replaces the first start's countdown.
        ServiceController<ResumeApplicationService> service = Robolectric.buildService(ResumeApplicationService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        ResumeApplicationService overlay = service.get();
        View firstCountdown = overlay.countDownLayout;
        service.startCommand(0, 2);
        // A detached first countdown view shows that the second start removed it instead of adding
        // a second overlay.
        assertNull(firstCountdown.getParent());
        assertEquals(Integer.parseInt(PrefsHelper.getString("pref_config_time_wait_sub")), overlay.waitSeconds);
        // Advancing the looper clock by the full wait lets the countdown finish without sleeping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(overlay.waitSeconds));
        overlay.backButton.performClick();
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(SubscribeActivity.class.getName(), back.getComponent().getClassName());
        // The extra marks the reopened screen as a return from YouTube, so it checks the
        // subscription at once.
        assertTrue(back.getBooleanExtra("isSubscribe", false));
        // The screen was closed meanwhile: the one the overlay opens checks the subscription at once.
        Robolectric.buildActivity(SubscribeActivity.class, back).setup();

        // Expected balance as the prefs hold it, for example before 100 and reward 30 giving
        // "130".
        String after = String.valueOf(before + Long.parseLong(PrefsHelper.getString("pref_config_coin_receive_campaign_sub")));
        TestSupport.waitUntil(() -> after.equals(PrefsHelper.getString("pref_user_point")));
        assertEquals(app.getString(R.string.sub_coin_received, PrefsHelper.getString("pref_config_coin_receive_campaign_sub")),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void comingBackTooEarlyAsksToWatchAndWithoutSubscribingShowsTheFailDialogAndNoCoins() {
        ActivityController<SubscribeActivity> screen = open("fred.fails@example.com");
        String before = PrefsHelper.getString("pref_user_point");
        subscribe(screen);

        // Coming back at once, before the wait has passed, shows the watch-longer notice instead
        // of checking the subscription.
        screen.restart().resume();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.no_watch_video), text(notice, R.id.tvContent));
        // Agreeing to the notice sends the user back to YouTube.
        notice.findViewById(R.id.btnAgree).performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().startsWith("http://www.youtube.com/"));
        // The screen is left again, as when YouTube opens.
        screen.pause().stop();

        returnAfterWait(screen);
        TestSupport.waitUntil(() -> app.getString(R.string.subscribe_channel_fail_notice)
                .equals(text(ShadowDialog.getLatestDialog(), R.id.content)));
        // No subscription was made, so the balance string is unchanged.
        assertEquals(before, PrefsHelper.getString("pref_user_point"));
    }

    /** Signs in through the backend and opens the screen on the first campaign it shows. */
    ActivityController<SubscribeActivity> open(String email) {
        TestSupport.signIn(email);

        // False marks a fresh visit, not a return from the overlay.
        Intent intent = new Intent(app, SubscribeActivity.class).putExtra("isSubscribe", false);
        ActivityController<SubscribeActivity> screen = Robolectric.buildActivity(SubscribeActivity.class, intent).setup();
        // A non-empty channel name is taken as the first campaign having loaded.
        TestSupport.waitUntil(() -> screen.get().channelNameView.getText().length() > 0);
        return screen;
    }

    /** Taps subscribe and agrees to the notice; quick mode checks the campaign, then YouTube opens. */
    Intent subscribe(ActivityController<SubscribeActivity> screen) {
        screen.get().subscribeButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree).performClick();
        // The flag turns true once the quick-mode campaign check passes, just before YouTube is
        // opened.
        TestSupport.waitUntil(() -> screen.get().isWaitingForSubscribe);
        // Pausing and stopping mirrors the screen going to the background behind YouTube.
        screen.pause().stop();
        return shadowOf(app).getNextStartedActivity();
    }

    /** The screen measures the wait on the wall clock, so the open time is moved back by the wait. */
    void returnAfterWait(ActivityController<SubscribeActivity> screen) {
        // For a wait of 30 seconds, the open time moves 30000 ms earlier, so the elapsed time on
        // return counts as long enough.
        screen.get().lastOpenTime -= Long.parseLong(PrefsHelper.getString("pref_config_time_wait_sub")) * 1000;
        screen.restart().resume();
    }

    static String text(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        // Returns null when the dialog lacks that view, so a wait that polls a dialog of another
        // layout keeps polling instead of throwing.
        return view == null ? null : view.getText().toString();
    }

    /**
     * Builds a YouTube client against the root URL given by the youtube.root.url system property;
     * the bearer value names the account, so the request acts for that user.
     */
    static YouTube youtube(String account) {
        return new YouTube.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(),
                request -> request.getHeaders().setAuthorization("Bearer stub-token:" + account))
                .setRootUrl(System.getProperty("youtube.root.url")).setApplicationName("youtube").build();
    }
}
