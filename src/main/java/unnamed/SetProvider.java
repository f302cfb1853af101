/*
 * Provides the module's element set itself on each get, passing it through the not-null check
 * first. create only wraps the constructor.
 */
package unnamed;

import java.util.Set;

public final class SetProvider implements Provider {
  public final EmptySetModule module;

  public SetProvider(EmptySetModule module) {
    this.module = module;
  }

  @Override public final Object get() {
    Set<Binding<Element>> set = module.elements;
    Preconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }

  public static SetProvider create(EmptySetModule module) {
    return new SetProvider(module);
  }
}
