/*
 * Connects PayHistoryActivity's list, load-more progress bar and swipe-refresh layout fields to
 * the views of a layout, and clears them again in unbind. The constructor looks up each view by id
 * and casts it to the field's type. unbind nulls the fields and may run only once.
 */
package dev.brasano.s2forever.my_profile;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.sub4sub2.R;

public class PayHistoryActivity_ViewBinding implements Unbinder {
  public PayHistoryActivity target;

  public PayHistoryActivity_ViewBinding(PayHistoryActivity target, View source) {
    this.target = target;

    target.rcvViewers = Utils.findRequiredViewAsType(source, R.id.rcvViewers, "field 'rcvViewers'", RecyclerView.class);
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
    // The field name differs from the underscore id swipe_refresh_layout, so a rename must touch
    // both here and the @BindView in the activity.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PayHistoryActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvViewers = null;
    target.pbLoadMore = null;
    target.swipeRefreshLayout = null;
  }
}
