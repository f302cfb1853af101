/*
 * Robolectric tests of AppUtils' parsing and formatting helpers, its API key rotation and
 * checksum, and the endless-scroll listener. Each is checked against hand-worked values.
 */
package unnamed;

import android.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;

import dev.brasano.s2forever.S2Application;
import dev.brasano.s2forever.TestSupport;
import dev.brasano.s2forever.app_utils.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.security.MessageDigest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void isNumericTakesOneLeadingMinusOnly() {
        assertTrue(AppUtils.isNumeric("-42"));
        assertFalse(AppUtils.isNumeric("-"));
        assertFalse(AppUtils.isNumeric("+1"));
    }

    @Test
    public void formatThousandsPutsDotsEveryThreeDigits() {
        assertEquals("1.234.567", AppUtils.formatThousands(new BigInteger("1234567")));
    }

    @Test
    public void formatDurationShowsHoursOnlyWhenThereAreAny() {
        assertEquals("01:05:03", AppUtils.formatDuration("PT1H5M3S"));
        assertEquals("00:45", AppUtils.formatDuration("PT45S"));
    }

    @Test
    public void isChannelUrlWantsAUrlWithChannelOrUser() {
        assertTrue(AppUtils.isChannelUrl("https://www.youtube.com/channel/UCq8Xz3bAnnaBk7kTr2wLp0Q"));
        // A bare path with no scheme or host is refused, even though it contains /user/.
        assertFalse(AppUtils.isChannelUrl("/user/annabakes"));
        assertFalse(AppUtils.isChannelUrl("https://www.youtube.com/watch?v=aB3dSourD01"));
    }

    @Test
    public void rotateApiKeyMovesToTheNextKeyAndWrapsWithoutReturningIt() {
        // Keys are stored as a JSON array string under pref_api_keys. Starting from key "b", one
        // rotation returns "c". The next one returns an empty string, yet still moves
        // currentApiKey on to "a".
        PreferenceManager.getDefaultSharedPreferences(S2Application.appContext).edit()
                .putString("pref_api_keys", "[\"a\",\"b\",\"c\"]").commit();
        Constant.currentApiKey = "b";
        assertEquals("c", AppUtils.rotateApiKey());
        assertEquals("", AppUtils.rotateApiKey());
        assertEquals("a", Constant.currentApiKey);
    }

    @Test
    public void checksumIsTheMd5OfTheInputAndTheCertificatesEnds() throws Exception {
        TestSupport.signPackage();
        // The expected value is built from this hex string, so it must equal the certificate
        // TestSupport.signPackage gives the package. The string has 40 characters. The input is
        // followed by its first ten, "3082012345", and its last ten, "abcdef5a5b". The MD5 of that
        // is printed as 32 lowercase hex digits.
        String cert = "3082" + "0123456789abcdef" + "0123456789abcdef" + "5a5b";
        byte[] md5 = MessageDigest.getInstance("MD5")
                .digest(("1700000000000" + cert.substring(0, 10) + cert.substring(cert.length() - 10)).getBytes());
        assertEquals(String.format("%032x", new BigInteger(1, md5)), AppUtils.computeChecksum("1700000000000"));
    }

    @Test
    public void endlessScrollLoadsTheNextPageWithinThreeItemsOfTheEnd() {
        // With 20 items, a last visible position of 17 must not load anything, while 18 must
        // request page 1.
        final int[] lastVisible = {17};
        LinearLayoutManager layoutManager = new LinearLayoutManager(S2Application.appContext) {
            @Override
            public int getItemCount() {
                return 20;
            }

            @Override
            public int findLastVisibleItemPosition() {
                return lastVisible[0];
            }
        };
        final int[] loadedPage = {0};
        EndlessRecyclerViewScrollListener listener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                loadedPage[0] = page;
            }
        };
        // Passing null for the RecyclerView means the listener is expected to work only from the
        // layout manager given to its constructor.
        listener.onScrolled(null, 0, 10);
        assertEquals(0, loadedPage[0]);
        lastVisible[0] = 18;
        listener.onScrolled(null, 0, 10);
        assertEquals(1, loadedPage[0]);
    }
}
