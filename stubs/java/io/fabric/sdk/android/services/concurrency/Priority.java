// Stand-in for the Fabric SDK enum io.fabric.sdk.android.services.concurrency.Priority (not available here).
package io.fabric.sdk.android.services.concurrency;

public enum Priority {
    NORMAL;

    /**
     * Orders higher priorities first; an object without a priority counts as NORMAL.
     */
    public static int compareTo(PriorityProvider self, Object other) {
        Priority otherPriority = other instanceof PriorityProvider ? ((PriorityProvider) other).getPriority() : NORMAL;
        return otherPriority.ordinal() - self.getPriority().ordinal();
    }
}
