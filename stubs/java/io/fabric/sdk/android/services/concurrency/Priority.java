// Stand-in for the Fabric SDK enum io.fabric.sdk.android.services.concurrency.Priority (not available here).
package io.fabric.sdk.android.services.concurrency;

public enum Priority {
    NORMAL;

    public static int compareTo(PriorityProvider self, Object other) {
        // Always 0 here, whereas Fabric's version orders the two by priority.
        return 0;
    }
}
