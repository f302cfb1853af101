/*
 * Fills the seven view fields of a SearchAdapter row holder from its item view, and nulls them in
 * unbind. Each lookup throws when the id is missing or the view has another type, and quotes the
 * field name in the error.
 */
package dev.brasano.s2forever.my_account.newcampaign;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.sub4sub2.R;

public class SearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SearchAdapter.ViewHolder target;

  public SearchAdapter$ViewHolder_ViewBinding(SearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.tvSourceName = Utils.findRequiredViewAsType(source, R.id.tvSourceName, "field 'tvSourceName'", TextView.class);
    target.tvSourceId = Utils.findRequiredViewAsType(source, R.id.tvSourceId, "field 'tvSourceId'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.pbState = Utils.findRequiredViewAsType(source, R.id.pbState, "field 'pbState'", ProgressBar.class);
    // ivOptions is bound even though bindData hides it on every row.
    target.ivOptions = Utils.findRequiredViewAsType(source, R.id.ivOptions, "field 'ivOptions'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws. The holder reference is released first, then each field is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.tvSourceName = null;
    target.tvSourceId = null;
    target.ivState = null;
    target.tvState = null;
    target.pbState = null;
    target.ivOptions = null;
  }
}
