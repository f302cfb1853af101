/*
 * Holds four string fields and one long, and maps them to integer keys 0 to 4 for IndexedData
 * serialization. "E" and -1 stand for values that are absent. toMap and fromJson use the same
 * key-to-field layout: 0 A, 1 longValue, 2 B, 3 C, 4 D.
 */
package unnamed;

import java.util.HashMap;

public final class ConfigData extends IndexedData<Integer, Object> {
  public String stringValueA = "E";
  public long longValue = -1;
  public String stringValueB = "E";
  public String stringValueC = "E";
  public String stringValueD = "E";

  public ConfigData() {

  }

  @Override
  public final HashMap<Integer, Object> toMap() {
    HashMap<Integer, Object> newHashMap = new HashMap<Integer, Object>();
    newHashMap.put(0, stringValueA);
    newHashMap.put(4, stringValueD);
    newHashMap.put(3, stringValueC);
    newHashMap.put(2, stringValueB);
    newHashMap.put(1, longValue);

    return newHashMap;
  }

  /**
   * If parsing yields null, the fields keep their current values. Each missing key falls back to
   * its default, and key 1 must hold a Long for the cast to succeed.
   */
  public final void fromJson(String data) {
    HashMap map = IndexedData.parse(data);
    if (map != null) {
      this.stringValueA = map.get(Integer.valueOf(0)) == null ? "E" : (String) map.get(Integer.valueOf(0));
      this.longValue = map.get(Integer.valueOf(1)) == null ? -1 : ((Long) map.get(Integer.valueOf(1))).longValue();
      this.stringValueB = map.get(Integer.valueOf(2)) == null ? "E" : (String) map.get(Integer.valueOf(2));
      this.stringValueC = map.get(Integer.valueOf(3)) == null ? "E" : (String) map.get(Integer.valueOf(3));
      this.stringValueD = map.get(Integer.valueOf(4)) == null ? "E" : (String) map.get(Integer.valueOf(4));
    }
  }

  /**
   * Resets the defaults before parsing, so any key missing from data leaves "E" or -1.
   */
  public ConfigData(String data) {
    this.stringValueA = "E";
    this.longValue = -1;
    this.stringValueB = "E";
    this.stringValueC = "E";
    this.stringValueD = "E";
    fromJson(data);
  }
}
