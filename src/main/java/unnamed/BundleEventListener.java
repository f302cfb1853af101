/*
 * Receives a named event along with a Bundle of its parameters.
 */
package unnamed;

import android.os.Bundle;

public interface BundleEventListener {
    void onEvent(String name, Bundle bundle);
}
