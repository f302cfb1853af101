/*
 * Robolectric tests of the home screen for a signed-in account: drawer and header navigation,
 * logout, and the back button through the vote dialog. setUp signs in before building the
 * activity, because home reads the stored account while starting. opened idles the main looper and
 * then takes the next started intent, so each call consumes one intent in order.
 */
package dev.brasano.s2forever;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.GravityCompat;

import dev.brasano.s2forever.my_profile.MyProfileActivity;
import dev.brasano.s2forever.terms.AppRuleActivity;
import dev.brasano.s2forever.terms.FAQActivity;
import dev.brasano.s2forever.user_reward.SubcribeRewardActivity;
import dev.brasano.sub4sub2.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    HomeActivity home;

    @Before
    public void setUp() {
        TestSupport.signIn("ben.hiker@example.com");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    String opened() {
        // Posted navigation work runs here; without it the start may not be queued yet.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void drawerOpensFaqRulesProfileAndRewards() {
        // The header shows the channel name stored by the sign-in in setUp.
        assertEquals("Ben Hikes Mountains", home.channelNameView.getText().toString());
        home.drawerLayout.openDrawer(GravityCompat.START);
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_faq, 0);
        assertEquals(FAQActivity.class.getName(), opened());
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_rules, 0);
        assertEquals(AppRuleActivity.class.getName(), opened());
        home.userThumb.performClick();
        assertEquals(MyProfileActivity.class.getName(), opened());
        home.leaderBoardLayout.performClick();
        assertEquals(SubcribeRewardActivity.class.getName(), opened());
    }

    @Test
    public void logoutClearsTheAccountAndReturnsToLogin() {
        home.navigationView.getMenu().performIdentifierAction(R.id.nav_logout, 0);
        assertEquals(LoginActivity.class.getName(), opened());
        assertTrue(home.isFinishing());
        // Logout resets both the stored account name and the app token to empty strings.
        assertEquals("", PrefsHelper.getString("accountName"));
        assertEquals("", PrefsHelper.getString("pref_app_token"));
    }

    @Test
    public void backShowsTheVoteDialogUntilVotedThenAsksForASecondPress() {
        // The first back press shows the vote dialog instead of leaving.
        home.onBackPressed();
        Dialog vote = ShadowDialog.getLatestDialog();
        assertTrue(vote.isShowing());
        // The fifth star records a rating of 5, above the threshold of 3 that VoteAgreeListener
        // checks.
        vote.findViewById(R.id.star5).performClick();
        assertEquals(5, home.selectedStars);
        vote.findViewById(R.id.agree).performClick();
        assertTrue(!vote.isShowing());
        Intent store = shadowOf(home).getNextStartedActivity();
        // That rating opens the store page for this package.
        assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());

        // After voting, back no longer shows the dialog: the first press only toasts, and the
        // second finishes.
        home.onBackPressed();
        assertEquals(home.getString(R.string.press_again_to_exit), ShadowToast.getTextOfLatestToast());
        assertTrue(!home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
