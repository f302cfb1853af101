/*
 * Single-method interface that builds an Instance from an Environment and RequestSettings.
 */
package unnamed;

public interface InstanceCreator {
    Instance create(Environment environment, RequestSettings settings);
}
