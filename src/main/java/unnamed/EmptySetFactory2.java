package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Always provides an empty, immutable set. The constructor argument is not kept.
 */
public final class EmptySetFactory2 implements InstanceFactory {
    public EmptySetFactory2(ResultListener instance) {
    }

    public static EmptySetFactory2 create(ResultListener instance) {
        return new EmptySetFactory2(instance);
    }

    @Override
    public final Object get() {
        Set emptySet = Collections.emptySet();
        // An empty set is never null, so this check always passes.
        Preconditions.checkNotNull(emptySet, "Cannot return null from a non-@Nullable @Provides method");
        return (Set) emptySet;
    }
}
