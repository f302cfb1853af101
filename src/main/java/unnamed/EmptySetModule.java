/*
 * Exposes one shared empty, immutable set of element bindings.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public class EmptySetModule {
    public final Set<Binding<Element>> elements = Collections.emptySet();
}
