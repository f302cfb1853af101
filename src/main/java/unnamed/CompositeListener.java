/*
 * Forwards onStart to the bound StartListeners through the inherited dispatch.
 */
package unnamed;

import java.util.Set;

public final class CompositeListener extends BaseCompositeListener<StartListener> implements StartListener {
  public CompositeListener(Set<Binding<StartListener>> bindings) {
    super(bindings);
  }

  @Override public final void onStart() {
    dispatch(StartListener::onStart);
  }
}
