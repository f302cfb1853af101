/*
 * Callback that receives one named property and its string value.
 */
package unnamed;

public interface PropertyListener {
    void onProperty(String name, String value);
}
