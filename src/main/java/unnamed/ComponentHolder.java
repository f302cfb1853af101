/*
 * Takes a set of component bindings in its constructor and keeps none of it.
 */
package unnamed;

import java.util.Set;

public class ComponentHolder {
    public ComponentHolder(Set<Binding<Component>> components) {
    }
}
