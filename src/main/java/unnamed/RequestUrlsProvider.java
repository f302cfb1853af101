/*
 * Singleton provider whose get builds a new TripleHolder on each call, holding the will-build,
 * did-build and failed-to-build URL request event codes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzwj$zza$zzb;

public final class RequestUrlsProvider implements Provider {
    public static final RequestUrlsProvider INSTANCE = new RequestUrlsProvider();

    @Override
    public final Object get() {
        TripleHolder holder = new TripleHolder(zzwj$zza$zzb.REQUEST_WILL_BUILD_URL, zzwj$zza$zzb.REQUEST_DID_BUILD_URL, zzwj$zza$zzb.REQUEST_FAILED_TO_BUILD_URL);
        Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }
}
