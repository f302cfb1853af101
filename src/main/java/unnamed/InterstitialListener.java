/*
 * Keeps the interstitial it was built with and overrides only the load event, so failures, opens
 * and closes keep AdListener's empty default handling.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows the full-screen ad as soon as it has loaded.
 */
public class InterstitialListener extends AdListener {
    public final InterstitialAd interstitialAd;

    public InterstitialListener(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded() {
        interstitialAd.show();
    }
}
