package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for AdMob's banner view: it stays empty, as no ad is ever served.
 */
public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The request is ignored here, whereas AdMob's loadAd fetches a banner over the network.
     */
    public void loadAd(AdRequest request) {
    }
}
