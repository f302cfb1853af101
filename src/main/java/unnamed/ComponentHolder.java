package unnamed;

import java.util.Set;

public class ComponentHolder {
    public final Set<Binding<Component>> components;

    public ComponentHolder(Set<Binding<Component>> components) {
        this.components = components;
    }
}
