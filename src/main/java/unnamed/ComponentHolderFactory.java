/*
 * Factory whose get() wraps the current set of component bindings from its provider in a new
 * ComponentHolder, building a new holder on each call; create() is a static shorthand for the
 * constructor.
 */
package unnamed;

import java.util.Set;

public final class ComponentHolderFactory implements InstanceFactory {
  public final InstanceProvider<Set<Binding<Component>>> componentSetProvider;

  public ComponentHolderFactory(InstanceProvider<Set<Binding<Component>>> componentSetProvider) {
    this.componentSetProvider = componentSetProvider;
  }

  @Override
  public final Object get() {
    return new ComponentHolder(componentSetProvider.get());
  }

  public static ComponentHolderFactory create(InstanceProvider<Set<Binding<Component>>> componentSetProvider) {
    return new ComponentHolderFactory(componentSetProvider);
  }
}
