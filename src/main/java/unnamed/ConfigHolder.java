/*
 * Holds one configuration value as a public, mutable string.
 */
package unnamed;

public class ConfigHolder {
    public String config;
}
