package unnamed;

/**
 * Settings for AppInitializer; the app starts with the defaults.
 */
public class InitConfig {
}
