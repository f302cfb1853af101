/*
 * Holds one activity and routes toolbar up clicks to its onBackPressed, so any back-key override
 * in that activity also controls the arrow.
 */
package unnamed;

import android.view.View;

/**
 * The toolbar's up arrow: acts as the back key.
 */
public class NavigationUpListener implements View.OnClickListener {
    public final BaseActivity activity;

    public NavigationUpListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
