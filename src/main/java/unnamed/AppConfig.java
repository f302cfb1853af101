package unnamed;

public final class AppConfig {

  public static final AppConfig DEFAULT = new Builder().build();

  public final BaseOption baseConfig;

  public final ExtraOption extraConfig;

  public final OverlayOption overlayConfig;

  public final LayoutOption layoutConfig;

  public final StyleOption styleConfig;

  public final ListMap<String, EntryValue> entryMap;

  public final ListMap<String, KeyedValue> keyedMap;

  public AppConfig(Builder builder, AccessMarker marker) {
    baseConfig = builder.baseConfig;
    extraConfig = builder.extraConfig;
    overlayConfig = builder.overlayConfig;
    entryMap = new ListMap<String, EntryValue>(builder.entryMap);
    keyedMap = new ListMap<String, KeyedValue>(builder.keyedMap);
    layoutConfig = builder.layoutConfig;
    styleConfig = builder.styleConfig;
  }

  public final KeyedValue findKeyedValue(String key) {
    return keyedMap.get(key);
  }

}
