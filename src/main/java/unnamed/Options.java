/*
 * String key constants for the three MRAID script variants: base, inline and interstitial.
 */
package unnamed;

public final class Options {
    public static final String mraidJs = "mraid_js";
    public static final String mraidInlineJs = "mraid_inline_js";
    public static final String mraidInterstitialJs = "mraid_interstitial_js";
}
