/*
 * Butter Knife binding that fills the activity's three view fields from source and clears them
 * again on unbind.
 */
package dev.brasano.s2forever.my_account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.sub4sub2.R;

public class MyCampaignActivity_ViewBinding implements Unbinder {
  public MyCampaignActivity target;

  @UiThread
  public MyCampaignActivity_ViewBinding(MyCampaignActivity target, View source) {
    this.target = target;

    // Each lookup fails if source lacks the id or the view there has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCampaignActivity target = this.target;
    // target doubles as a bound flag: a second unbind finds it null and throws, so the fields are
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pbLoadMore = null;
    target.swipeRefreshLayout = null;
  }
}
