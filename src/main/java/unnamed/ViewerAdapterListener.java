/*
 * Implements the detail adapter's listener interface. Its constructor accepts the detail activity
 * but stores nothing from it.
 */
package unnamed;

import dev.brasano.s2forever.my_account.detail.CpDetailActivity;
import dev.brasano.s2forever.my_account.detail.CpDetailAdapter;

/**
 * The detail screen's listener on its viewer rows.
 */
public class ViewerAdapterListener implements CpDetailAdapter.AdapterListener {
    public ViewerAdapterListener(CpDetailActivity activity) {
    }
}
