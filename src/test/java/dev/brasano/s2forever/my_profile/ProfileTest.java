/*
 * Checks the profile and payment-history screens against the backend. The first test opens the
 * profile once it has loaded and compares every total and rank with the same profile fetched
 * directly through ApiClient. The second credits a purchase through ApiClient.iapV2, waits for its
 * callback, then checks that the history lists it with the coin count and success status.
 */
package dev.brasano.s2forever.my_profile;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import dev.brasano.s2forever.TestSupport;
import dev.brasano.sub4sub2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import unnamed.ApiClient;
import unnamed.Callback;
import unnamed.ChannelInfo;
import unnamed.PurchaseData;
import unnamed.PurchaseResult;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void profileShowsTheBackendsTotalsAndRanks() throws IOException {
        TestSupport.signIn("ben.hiker@example.com");
        MyProfileActivity activity = Robolectric.setupActivity(MyProfileActivity.class);
        // A filled total-subscriptions field is taken as the profile having loaded.
        TestSupport.waitUntil(() -> activity.tvTotalSubs.getText().length() > 0);

        // Fetched synchronously so the screen's fields can be compared with what the backend
        // returns.
        ChannelInfo expected = ApiClient.api.getUserProfile(ApiClient.getDefaults()).execute().body().channelInfo;
        assertEquals("Ben Hikes Mountains", text(activity.tvChannelName));
        assertEquals(expected.coin, text(activity.tvCoin));
        assertEquals(expected.subsThisMonth, text(activity.tvSubThisMonth));
        assertEquals(expected.rankSubsThisMonth, text(activity.tvRankSubThisMonth));
        assertEquals(expected.rankViewsThisMonth, text(activity.tvRankViewThisMonth));
        assertEquals(expected.totalSubs, text(activity.tvTotalSubs));
        // The screen adds the two incomplete counts, for example "2" and "3" showing "5".
        assertEquals(String.valueOf(Integer.parseInt(expected.incompleteSubCampaigns) + Integer.parseInt(expected.incompleteViewCampaigns)),
                text(activity.tvInCompletedCampaigns));
    }

    @Test
    public void paymentHistoryListsAPurchase() {
        TestSupport.signIn("dan.guitar@example.com");
        PurchaseData purchase = new PurchaseData();
        purchase.packageName = "dev.brasano.sub4sub2";
        purchase.productId = "coins_5500";
        purchase.orderId = "GPA.profile-test";
        purchase.token = "token-profile-test";
        // A one-element array lets the anonymous callback set a flag the waiting lambda can read.
        final boolean[] credited = new boolean[1];
        ApiClient.iapV2("dan.guitar@example.com", "1", purchase, new Callback<PurchaseResult>() {
            @Override public void onSuccess(PurchaseResult result) {
                credited[0] = true;
            }

            @Override public void onError(String error, int code) {
                // Any backend error fails the test with the error text.
                throw new AssertionError(error);
            }
        });
        TestSupport.waitUntil(() -> credited[0]);

        PayHistoryActivity activity = Robolectric.setupActivity(PayHistoryActivity.class);
        TestSupport.waitUntil(() -> activity.adapter.getItemCount() > 0);
        // Measuring and laying the list out creates the row holders read below.
        activity.rcvViewers.measure(0, 0);
        activity.rcvViewers.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder row = activity.rcvViewers.findViewHolderForAdapterPosition(0);
        // The row shows the 5500 coins of the coins_5500 product.
        assertEquals("5500", text((TextView) row.itemView.findViewById(R.id.tvCoin)));
        assertEquals(activity.getString(R.string.success), text((TextView) row.itemView.findViewById(R.id.tvStatus)));
    }
}
