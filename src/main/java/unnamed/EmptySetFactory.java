/*
 * Works as a Factory whose get always yields an empty set. The module passed to the constructor is
 * ignored.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class EmptySetFactory implements Factory {
  public EmptySetFactory(EmptySetModule module) {}

  public static EmptySetFactory create(EmptySetModule module) {
    return new EmptySetFactory(module);
  }

  @Override
  public final Object get() {
    // Collections.emptySet returns an immutable set, so adding to it throws
    // UnsupportedOperationException.
    Set set = Collections.emptySet();
    Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
