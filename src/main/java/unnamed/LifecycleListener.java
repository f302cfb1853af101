/*
 * Callback contract with three hooks, init, start and stop, each given a Context.
 */
package unnamed;

import android.content.Context;

public interface LifecycleListener {
    void onInit(Context ctx);
    void onStart(Context ctx);
    void onStop(Context ctx);
}
