/*
 * Collects five option objects and two string-keyed maps; build passes this builder and a null
 * second argument to AppConfig's constructor.
 */
package unnamed;

import android.support.v4.util.SimpleArrayMap;

public class AppConfigBuilder {
    public BaseOption baseConfig;
    public ExtraOption extraConfig;
    public OverlayOption overlayConfig;
    public LayoutOption layoutConfig;
    public StyleOption styleConfig;
    public final SimpleArrayMap<String, EntryValue> entryMap = new SimpleArrayMap<>();
    public final SimpleArrayMap<String, KeyedValue> keyedMap = new SimpleArrayMap<>();

    public AppConfig build() {
        return new AppConfig(this, null);
    }
}
