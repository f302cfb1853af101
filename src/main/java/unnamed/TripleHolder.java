package unnamed;

import com.google.android.gms.internal.ads.zzwj$zza$zzb;

/**
 * Holds three final values of one type. Each constructor argument is stored in the field of the
 * same name.
 */
public final class TripleHolder {
  public final zzwj$zza$zzb first;
  public final zzwj$zza$zzb second;
  public final zzwj$zza$zzb third;

  public TripleHolder(final zzwj$zza$zzb first, final zzwj$zza$zzb second, final zzwj$zza$zzb third) {
    this.first = first;
    this.third = third;
    this.second = second;
  }
}
