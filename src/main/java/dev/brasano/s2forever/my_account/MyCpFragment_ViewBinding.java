/*
 * Butter Knife binding for MyCpFragment. It looks up four required views: a list, a loading bar,
 * an add button and a refresh layout. Each is kept only in a local variable, so no field of target
 * is set.
 */
package dev.brasano.s2forever.my_account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.sub4sub2.R;

public class MyCpFragment_ViewBinding implements Unbinder {
  @UiThread
  public MyCpFragment_ViewBinding(MyCpFragment target, View source) {
    // Each lookup fails if source lacks the id or the view there has a different type.
    RecyclerView recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    ProgressBar pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
    FloatingActionButton fabAdd = Utils.findRequiredViewAsType(source, R.id.fabAdd, "field 'fabAdd'", FloatingActionButton.class);
    SwipeRefreshLayout swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
