/*
 * On any state change, whatever the flag, resets the holder to its initial value.
 */
package unnamed;

public final class ResettableListener implements Listener {
    public final ValueHolder holder;

    public ResettableListener(ValueHolder holder) {
      this.holder = holder;
    }

    @Override public final void onStateChanged(boolean changed) {
      holder.set(holder.initialValue);
    }
}
