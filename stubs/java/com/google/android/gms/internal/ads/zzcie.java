// Stand-in for the AdMob internal exception class zzcie (Google Play services ads, not available here).
package com.google.android.gms.internal.ads;

public class zzcie extends Exception {
    public zzcie(String message, int errorCode) {
    }
}
