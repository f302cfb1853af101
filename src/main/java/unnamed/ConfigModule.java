/*
 * An empty configuration module with no members.
 */
package unnamed;

public class ConfigModule {
}
