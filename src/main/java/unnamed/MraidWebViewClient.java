/*
 * Intercepts resource requests coming from ad web views. Each such request is recorded with the
 * request observer when one is set. A request for mraid.js notifies the view's listener and is
 * answered with script text from the SDK preferences. Every other request goes to the base
 * client's interceptRequest. Views of any other type only log a warning and get null.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.annotation.Keep;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.File;
import java.util.Collections;
import java.util.Map;

@Keep @TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MraidWebViewClient extends BaseWebViewClient
{
    public MraidWebViewClient(final AdWebView view, final ClientConfig config, final boolean mutable)
    {
        super(view, config, mutable);
    }

    public final WebResourceResponse shouldInterceptRequest(final WebView view,
                                                            final String url,
                                                            final Map<String, String> headers)
    {
        if (!(view instanceof AdWebView))
            Helpers.warn("Tried to intercept request from a WebView that wasn't an AdWebView.");
        else
        {
            final AdWebView adView = (AdWebView)view;
            if (requestObserver != null)
                requestObserver.record(url, headers, 1);
            // getName keeps the last path segment and the match ignores case, so a path ending in
            // MRAID.js matches but mraid.js?v=2 does not.
            if ("mraid.js".equalsIgnoreCase(new File(url).getName()))
            {
                if (adView.getListener() != null)
                    adView.getListener().notifyLoaded();

                String mraidJs;
                // serve up the appropriate js based on the placement
                if (adView.getAdSettings().isInterstitial())
                    mraidJs = Sdk.INSTANCE.prefs.get(Options.mraidInterstitialJs);
                else
                {
                    if (adView.isInline())
                        mraidJs = Sdk.INSTANCE.prefs.get(Options.mraidInlineJs);
                    else
                        mraidJs = Sdk.INSTANCE.prefs.get(Options.mraidJs);
                }
                return Ads.services.helper.createResponse(adView.getContext(), adView.getAdConfig().baseUrl, mraidJs);
            }
            else
                return super.interceptRequest(url, headers == null ? Collections.<String, String>emptyMap() : headers);
        }
        return null;
    }
}
