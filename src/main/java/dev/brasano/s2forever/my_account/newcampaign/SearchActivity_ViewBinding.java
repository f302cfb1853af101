/*
 * Fills the four view fields of SearchActivity from a root view and clears them again in unbind.
 * findRequiredViewAsType throws when an id is missing or has the wrong type, naming the field in
 * the message.
 */
package dev.brasano.s2forever.my_account.newcampaign;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.sub4sub2.R;

public class SearchActivity_ViewBinding implements Unbinder {
  public SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    // The layout id rcvCampaignResult fills the field named recyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rcvCampaignResult, "field 'recyclerView'", RecyclerView.class);
    target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pbLoadMore, "field 'pbLoadMore'", ProgressBar.class);
    target.tvGuide = Utils.findRequiredViewAsType(source, R.id.tvGuide, "field 'tvGuide'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws; the target is dropped before its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.recyclerView = null;
    target.pbLoadMore = null;
    target.tvGuide = null;
  }
}
