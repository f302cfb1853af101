/*
 * Three view-lifecycle hooks: one receives the view, two take no arguments.
 */
package unnamed;

import android.view.View;

public interface ViewCallback {
    void onViewReady(View view);

    void onRecycled();

    void onDetached();
}
