/*
 * Empty class; AppConfigBuilder keeps one in baseConfig.
 */
package unnamed;

public class BaseOption {
}
