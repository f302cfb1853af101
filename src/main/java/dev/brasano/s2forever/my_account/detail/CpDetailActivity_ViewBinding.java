/*
 * Looks up the activity's list and load-more bar in the given root view and stores them in its
 * fields. unbind nulls both fields and works only once; a second call throws IllegalStateException
 * because target is already null.
 */
package dev.brasano.s2forever.my_account.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.sub4sub2.R;

public class CpDetailActivity_ViewBinding implements Unbinder {
  public CpDetailActivity target;

  public CpDetailActivity_ViewBinding(CpDetailActivity target, View source) {
    this.target = target;

    target.rcvViewers = Utils.findRequiredViewAsType(source, R.id.rcvViewers, "field 'rcvViewers'", RecyclerView.class);
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CpDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcvViewers = null;
    target.pbLoadMore = null;
  }
}
