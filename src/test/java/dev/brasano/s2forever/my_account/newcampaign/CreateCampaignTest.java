/*
 * Covers finding a channel and creating a campaign for it. search types a query into
 * SearchActivity, taps search and waits for results; the tests then page further, feed failures
 * straight to the search callback, pick a channel into CreateCpActivity, or open that screen
 * directly with a channel. Coin costs follow the estimate the screen shows, ten coins per unit
 * typed, and the backend's list confirms what was stored.
 */
package dev.brasano.s2forever.my_account.newcampaign;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.http.HttpResponseException;

import dev.brasano.s2forever.base_model.CampaignResult;
import dev.brasano.s2forever.TestSupport;
import dev.brasano.sub4sub2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.math.BigInteger;

import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.CampaignRecord;
import unnamed.ChannelInfo;
import unnamed.PrefsHelper;

import static dev.brasano.s2forever.my_account.MyCampaignsTest.call;
import static dev.brasano.s2forever.my_account.MyCampaignsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreateCampaignTest {

    /**
     * Sets the query without submitting it, so only the search button starts the request.
     */
    SearchActivity search(String query) {
        SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);
        activity.searchView.setQuery(query, false);
        activity.findViewById(R.id.btnSearch).performClick();
        TestSupport.waitUntil(() -> activity.adapter.getItemCount() > 0);
        return activity;
    }

    @Test
    public void aKeywordSearchListsChannelsAndScrollingLoadsTheSecondPage() {
        // Eleven seeded channels have "piano" in their titles: ten on the first page, one on the second.
        TestSupport.signIn("gina.search@example.com");
        SearchActivity activity = search("piano");
        // A full first page holds ten channels.
        assertEquals(10, activity.adapter.getItemCount());

        // Laying out up to row 9 lets the scroll listener see the last row and ask for the next
        // page.
        row(activity.recyclerView, 9);
        TestSupport.waitUntil(() -> activity.adapter.getItemCount() == 11);
    }

    @Test
    public void aSearchFailureWithoutJsonDetailsOrMessageIsHandled() {
        TestSupport.signIn("gina.search@example.com");
        SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);
        // A 403 whose body is not a JSON error still shows the quota dialog.
        activity.pageSearchCallback.onFailure(new GoogleJsonResponseException(
                new HttpResponseException.Builder(403, "Forbidden", new HttpHeaders()), null));
        assertEquals(activity.getString(R.string.quote_limit_search_content),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString());
        // A failure with no message hides the load-more bar of a later page and shows the generic error.
        activity.pbLoadMore.setVisibility(View.VISIBLE);
        // An IOException built with no arguments has a null message.
        activity.pageSearchCallback.onFailure(new IOException());
        assertEquals(View.GONE, activity.pbLoadMore.getVisibility());
        assertEquals(activity.getString(R.string.error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pickingAChannelCreatesACampaignThatCostsItsCoins() throws IOException {
        TestSupport.signIn("chloe.codes@example.com");
        long before = Long.parseLong(PrefsHelper.getString("pref_user_point"));
        SearchActivity activity = search("retro");
        // Tapping the first result starts the create screen with that channel.
        row(activity.recyclerView, 0).itemView.performClick();
        Intent picked = shadowOf(activity).getNextStartedActivity();

        CreateCpActivity create = Robolectric.buildActivity(CreateCpActivity.class, picked).setup().get();
        assertEquals("Retro Gaming Corner", create.tvSourceName.getText().toString());
        create.edValue.setText("20");
        // Typing 20 shows an estimate of 200 coins, ten per unit.
        assertEquals("200", create.tvCoinConverted.getText().toString());
        create.btnSave.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree).performClick();

        // Expected balance after paying the estimated 200 coins.
        String after = String.valueOf(before - 200);
        TestSupport.waitUntil(() -> after.equals(PrefsHelper.getString("pref_user_point")));
        // The shown balance uses thousands separators, unlike the raw prefs string.
        assertEquals(AppUtils.formatThousands(BigInteger.valueOf(before - 200)), create.tvCoin.getText().toString());
        CampaignRecord created = call(ApiClient.api.getAllMyCampaigns(ApiClient.getDefaults())).campaigns.get(0);
        assertEquals("UCr3troGam1ngC0rn3rX5Tq8", created.sourceId);
        // The stored total is the typed amount, 20, not its coin cost.
        assertEquals("20", created.total);
        // The campaign points at the channel's latest video.
        assertEquals("rG4mSnes001", created.videoId);
    }

    @Test
    public void anAmountThatIsNotANumberOrCostsMoreCoinsThanTheUserHasIsRefused() {
        TestSupport.signIn("nina.nocoins@example.com");
        // The intent carries the channel directly, skipping the search screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateCpActivity.class).putExtra("intent_key_camp_info",
                new CampaignResult(new ChannelInfo("UCg4rdenT1psD8aiLy3Kw6Nf", "Garden Tips Daily", TestSupport.startServer() + "img/g.jpg")));
        CreateCpActivity create = Robolectric.buildActivity(CreateCpActivity.class, intent).setup().get();

        // The dialog present on opening, kept to show that bad input opens no new one.
        Dialog shown = ShadowDialog.getLatestDialog();
        create.edValue.setText("ten");
        // Non-numeric input replaces the estimate with the invalid-number text.
        assertEquals(create.getString(R.string.invalid_number), create.tvCoinConverted.getText().toString());
        create.btnSave.performClick();
        assertEquals(create.getString(R.string.pls_input_valid_number), ShadowToast.getTextOfLatestToast());
        // The same dialog is still latest, so no confirm dialog was opened.
        assertSame(shown, ShadowDialog.getLatestDialog());

        // Spaces around the amount pass the coin estimate and reach the confirm dialog as well.
        create.edValue.setText(" 10 ");
        create.btnSave.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnAgree).performClick();
        // The amount is accepted but the user cannot pay for it, so saving is refused after
        // confirming.
        assertEquals(create.getString(R.string.not_enough_coin), ShadowToast.getTextOfLatestToast());
        // This account's balance is "0" and stays so.
        assertEquals("0", PrefsHelper.getString("pref_user_point"));
    }
}
