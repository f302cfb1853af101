// Stand-in for the AdMob internal event enum zzwj.zza.zzb (Google Play services ads, not available here).
package com.google.android.gms.internal.ads;

public enum zzwj$zza$zzb {
    REQUEST_WILL_BUILD_URL,
    REQUEST_DID_BUILD_URL,
    REQUEST_FAILED_TO_BUILD_URL
}
