/*
 * Marker type with no methods, passed to SettingsRequestCall's constructor.
 */
package unnamed;

public interface ResponseListener {
}
