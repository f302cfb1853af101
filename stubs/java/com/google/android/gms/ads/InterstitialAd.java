package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for AdMob's full-screen ad: no ad is ever served, so its listener never hears of a
 * loaded ad and show() has nothing to show.
 */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest request) {
    }

    public void show() {
    }
}
