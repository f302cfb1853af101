/*
 * Abstract WebView for ads: subclasses load an ad from a URL with an AdCallback and report the
 * ad's listener, settings and config, and whether it is inline. Both constructors of this chain
 * only pass the Context on to WebView.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

/**
 * The WebView an ad is shown in.
 */
public abstract class AdWebView extends WebView {
    public AdWebView(Context context) {
        super(context);
    }

    public abstract void loadAd(String url, AdCallback callback);

    public abstract AdLoadListener getListener();

    public abstract AdSettings getAdSettings();

    public abstract boolean isInline();

    public abstract AdConfig getAdConfig();
}
