/*
 * Constructed from an ApiContext; declares no other fields or methods.
 */
package unnamed;

public class SettingsStore {
    public SettingsStore(ApiContext apiContext) {
    }
}
