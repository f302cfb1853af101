/*
 * Forwards lifecycle, detach, destroy, bundle-event and property callbacks to replaceable
 * delegates, one delegate per listener kind. Every callback and the setter share the object's
 * lock, so a callback sees either the old set of delegates or the new set, never a mix. A callback
 * whose delegate is null is silently dropped.
 */
package unnamed;

import android.os.Bundle;

public final class DelegatingLifecycleListener implements ActivityLifecycleListener, DestroyListener, BundleEventListener, PropertyListener, DetachListener {
    public DetachListener detachDelegate;

    public BundleEventListener eventDelegate;

    /**
     * Receives all four of onStart, onPause, onResume and onStop.
     */
    public ActivityLifecycleListener startStopDelegate;

    public PropertyListener valueDelegate;

    public DestroyListener destroyDelegate;

    public DelegatingLifecycleListener(ListenerOwner owner) {
        super();
    }

    @Override
    public final synchronized void onDestroy() {
        if (this.destroyDelegate != null)
            this.destroyDelegate.onDestroy();

    }

    @Override
    public final synchronized void onDetach() {
        if (this.detachDelegate != null)
            this.detachDelegate.onDetach();

    }

    @Override
    public final synchronized void onEvent(String name, Bundle bundle) {
        if (this.eventDelegate != null)
            this.eventDelegate.onEvent(name, bundle);

    }

    @Override
    public final synchronized void onStart() {
        if (this.startStopDelegate != null)
            this.startStopDelegate.onStart();

    }

    @Override
    public final synchronized void onPause() {
        if (this.startStopDelegate != null)
            this.startStopDelegate.onPause();

    }

    @Override
    public final synchronized void onResume() {
        if (this.startStopDelegate != null)
            this.startStopDelegate.onResume();

    }

    @Override
    public final synchronized void onStop() {
        if (this.startStopDelegate != null)
            this.startStopDelegate.onStop();

    }

    @Override
    public final synchronized void onProperty(String name, String value) {
        if (this.valueDelegate != null)
            this.valueDelegate.onProperty(name, value);

    }

    /**
     * Replaces all five delegates in one locked step. Passing null for any of them turns that
     * callback kind into a no-op.
     */
    public final synchronized void setDelegates(DetachListener detachDelegate, BundleEventListener eventDelegate, ActivityLifecycleListener startStopDelegate, PropertyListener valueDelegate, DestroyListener destroyDelegate) {
        this.detachDelegate = detachDelegate;
        this.eventDelegate = eventDelegate;
        this.startStopDelegate = startStopDelegate;
        this.valueDelegate = valueDelegate;
        this.destroyDelegate = destroyDelegate;
    }
}
