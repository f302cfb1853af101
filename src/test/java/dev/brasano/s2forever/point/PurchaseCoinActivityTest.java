/*
 * Exercises the coin shop for one signed-in user with the billing service stubbed. Before each
 * test the user signs in and the screen opens, waiting until all three packs are laid out; after
 * each, the billing stub goes back to unpaid. An unpaid purchase must leave the balance and its
 * display alone, while a paid one is credited by the backend and shown with thousands separators.
 */
package dev.brasano.s2forever.point;

import android.view.View;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;

import dev.brasano.s2forever.S2Application;
import dev.brasano.s2forever.TestSupport;
import dev.brasano.sub4sub2.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;

import unnamed.AppUtils;
import unnamed.PrefsHelper;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PurchaseCoinActivityTest {
    static final String EMAIL = "ben.hiker@example.com";

    PurchaseCoinActivity activity;

    @Before
    public void signIn() {
        TestSupport.signIn(EMAIL);
        activity = Robolectric.buildActivity(PurchaseCoinActivity.class).setup().get();
        // Three laid-out children mean every pack row exists, so row() can find its holder.
        TestSupport.waitUntil(() -> activity.rcvItems.getChildCount() == 3);
    }

    @After
    public void unpaid() {
        // Resetting the billing stub keeps a paid purchase from carrying into the next test.
        InAppBillingService.setPaid(false);
    }

    View row(int position) {
        // Works only for rows already laid out; other positions give a null holder and throw.
        return activity.rcvItems.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void packsAreListedAndAnUnpaidPurchaseMovesNoCoins() {
        assertEquals("1,000 coins", ((TextView) row(0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("$4.99", ((TextView) row(1).findViewById(R.id.tvPrice)).getText().toString());
        String shown = activity.tvCoin.getText().toString();
        String coins = PrefsHelper.getString("pref_user_point");

        row(0).performClick();
        // Any toast means the purchase attempt has finished.
        TestSupport.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals(S2Application.appContext.getString(R.string.purchase_not_paid), ShadowToast.getTextOfLatestToast());
        assertEquals(coins, PrefsHelper.getString("pref_user_point"));
        // The shown balance is compared as text, unchanged from before the tap.
        assertEquals(shown, activity.tvCoin.getText().toString());
    }

    @Test
    public void aPaidPurchaseIsCreditedByTheBackend() {
        String coins = PrefsHelper.getString("pref_user_point");
        long before = Long.parseLong(coins);
        // The billing stub now reports the purchase as paid.
        InAppBillingService.setPaid(true);

        row(1).performClick();
        // Waits until the stored balance differs from the one read before buying.
        TestSupport.waitUntil(() -> !coins.equals(PrefsHelper.getString("pref_user_point")));

        // The second pack adds 5500 coins to the earlier balance.
        assertEquals(String.valueOf(before + 5500), PrefsHelper.getString("pref_user_point"));
        assertEquals(AppUtils.formatThousands(BigInteger.valueOf(before + 5500)), activity.tvCoin.getText().toString());
        assertEquals(activity.getString(R.string.purchase_coin_added, "5500"), ShadowToast.getTextOfLatestToast());
    }
}
