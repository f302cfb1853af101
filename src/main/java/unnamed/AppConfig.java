/*
 * Immutable configuration snapshot built from an AppConfigBuilder. The five option objects are
 * taken by reference, while both maps are copied, so later puts or removals on the builder's maps
 * do not show through. DEFAULT is built from a fresh builder.
 */
package unnamed;

import android.support.v4.util.SimpleArrayMap;

public final class AppConfig {

  public static final AppConfig DEFAULT = new AppConfigBuilder().build();

  public final BaseOption baseConfig;

  public final ExtraOption extraConfig;

  public final OverlayOption overlayConfig;

  public final LayoutOption layoutConfig;

  public final StyleOption styleConfig;

  public final SimpleArrayMap<String, EntryValue> entryMap;

  public final SimpleArrayMap<String, KeyedValue> keyedMap;

  public AppConfig(AppConfigBuilder builder, AccessMarker marker) {
    baseConfig = builder.baseConfig;
    extraConfig = builder.extraConfig;
    overlayConfig = builder.overlayConfig;
    entryMap = new SimpleArrayMap<String, EntryValue>(builder.entryMap);
    keyedMap = new SimpleArrayMap<String, KeyedValue>(builder.keyedMap);
    layoutConfig = builder.layoutConfig;
    styleConfig = builder.styleConfig;
  }

  /**
   * Returns null when no entry has this key.
   */
  public final KeyedValue findKeyedValue(String key) {
    return keyedMap.get(key);
  }

}
