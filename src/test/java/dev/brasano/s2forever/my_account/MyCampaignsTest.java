/*
 * Covers one campaign's life across two users and the app's list and detail screens. The owner
 * creates a view campaign through ApiClient, a second user claims it, and the owner then sees it
 * listed, opens its detail with the viewer, and deletes it. row lays a RecyclerView out so its
 * holders exist, and call runs a Retrofit call synchronously and fails unless the backend answers
 * code 200; CreateCampaignTest reuses both.
 */
package dev.brasano.s2forever.my_account;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import dev.brasano.s2forever.TestSupport;
import dev.brasano.s2forever.my_account.detail.CpDetailActivity;
import dev.brasano.sub4sub2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.PrefsHelper;
import unnamed.BaseResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyCampaignsTest {

    /** Lays the list out, so that its rows exist and its scroll listener hears of them. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Zero specs measure the list with no size limit before it is laid out.
        list.measure(0, 0);
        // A 1000 by 5000 pixel layout binds the rows that fit; a position outside them still
        // yields null.
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position);
    }

    public static <T extends BaseResponse> T call(retrofit2.Call<T> call) throws IOException {
        T result = call.execute().body();
        // The backend's message becomes the failure text, so a refused request says why.
        assertEquals(result.message, 200, result.code);
        return result;
    }

    @Test
    public void aNewCampaignIsListedItsDetailShowsAViewerAndDeleteRemovesIt() throws IOException {
        String thumbs = TestSupport.startServer() + "img/";
        TestSupport.signIn("anna.baker@example.com");
        Map<String, String> create = ApiClient.getDefaults();
        create.put("type", "2");
        create.put("total", "10");
        create.put("sourceId", "gT1pTomato1");
        create.put("sourceName", "Growing tomatoes in pots");
        create.put("thumbUrl", thumbs + "gT1pTomato1.jpg");
        call(ApiClient.api.createNewCampaign(create));
        // The first campaign listed is taken as the one just created.
        String campaignId = call(ApiClient.api.getAllMyCampaigns(ApiClient.getDefaults())).campaigns.get(0).campaignId;

        // Another user views the video and claims the campaign.
        TestSupport.signIn("vic.viewer@example.com");
        Map<String, String> claim = ApiClient.getDefaults();
        claim.put("campaignId", campaignId);
        claim.put("channelId", "UCvicViews");
        claim.put("channelName", "Vic Views");
        claim.put("thumbUrl", thumbs + "UCvicViews.jpg");
        // The claim is made as the viewer, so the owner's campaign gains one view.
        call(ApiClient.api.subOrView(claim));

        // Signing back in as the owner makes the screens load her campaigns.
        TestSupport.signIn("anna.baker@example.com");
        MyCampaignActivity mine = Robolectric.setupActivity(MyCampaignActivity.class);
        TestSupport.waitUntil(() -> mine.adapter.getItemCount() > 0);
        assertEquals(campaignId, mine.adapter.data.get(0).getCampagnId());
        RecyclerView.ViewHolder first = row(mine.recyclerView, 0);
        // One claim against a total of 10 reads "1/10" plus the views label.
        assertEquals("1/10 " + mine.getString(R.string.views), text(first.itemView, R.id.tvState));

        first.itemView.performClick();
        Intent open = shadowOf(mine).getNextStartedActivity();
        CpDetailActivity detail = Robolectric.buildActivity(CpDetailActivity.class, open).setup().get();
        TestSupport.waitUntil(() -> !detail.adapter.data.isEmpty());
        // Position 1 is the first viewer; position 0 holds the viewers heading checked next.
        RecyclerView.ViewHolder viewer = row(detail.rcvViewers, 1);
        assertEquals("Vic Views", text(viewer.itemView, R.id.tvChannelName));
        assertEquals(mine.getString(R.string.Viewers), text(row(detail.rcvViewers, 0).itemView, R.id.tvViewers));

        // Count before deleting, so the wait below knows when exactly one row has gone.
        int before = mine.adapter.getItemCount();
        first.itemView.findViewById(R.id.ivOptions).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btnAgree).performClick();
        TestSupport.waitUntil(() -> mine.adapter.getItemCount() == before - 1);
        assertNotEquals(campaignId, mine.adapter.data.get(0).getCampagnId());
        // The campaign is gone both from the screen and from the backend's list.
        assertNotEquals(campaignId, call(ApiClient.api.getAllMyCampaigns(ApiClient.getDefaults())).campaigns.get(0).campaignId);
    }

    static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
