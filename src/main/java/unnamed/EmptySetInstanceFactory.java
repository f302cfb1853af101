/*
 * A provider that hands out the empty set whatever it was built with.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Always provides an empty, immutable set. The constructor argument is not kept.
 */
public final class EmptySetInstanceFactory implements InstanceFactory {
    public EmptySetInstanceFactory(ResultListener instance) {
    }

    /**
     * Same as the constructor; the argument is ignored here too.
     */
    public static EmptySetInstanceFactory create(ResultListener instance) {
        return new EmptySetInstanceFactory(instance);
    }

    @Override
    public final Object get() {
        Set emptySet = Collections.emptySet();
        // An empty set is never null, so this check always passes.
        Preconditions.checkNotNull(emptySet, "Cannot return null from a non-@Nullable @Provides method");
        return (Set) emptySet;
    }
}
