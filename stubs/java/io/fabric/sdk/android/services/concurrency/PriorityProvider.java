// Stand-in for the Fabric SDK interface io.fabric.sdk.android.services.concurrency.PriorityProvider (not available here).
package io.fabric.sdk.android.services.concurrency;

public interface PriorityProvider<T> extends Comparable<T> {
    Priority getPriority();
}
