/*
 * Gives a read-only view of a SourceExtra's primary, secondary and tertiary enabled flags. Each
 * getter reads the field at call time.
 */
package unnamed;

import org.json.JSONObject;

public class ConfigWrapper {
    public final SourceExtra config;

    public ConfigWrapper(SourceExtra config) {
        this.config = config;
    }

    public boolean isSecondaryEnabled() {
        return this.config.secondaryEnabled;

    }

    public boolean isTertiaryEnabled() {
        return this.config.tertiaryEnabled;
    }

    public boolean isPrimaryEnabled() {
        return this.config.primaryEnabled;
    }


    public JSONObject getJsonConfig() {

        return null;
    }
}
