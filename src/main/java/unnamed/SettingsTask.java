package unnamed;

/**
 * Interface with no methods, used purely as a type.
 */
public interface SettingsTask {
}
