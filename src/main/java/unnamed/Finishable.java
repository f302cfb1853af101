/*
 * A priority provider that adds no members of its own.
 */
package unnamed;

import io.fabric.sdk.android.services.concurrency.PriorityProvider;

public interface Finishable extends PriorityProvider {
}
