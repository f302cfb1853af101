/*
 * Assigns the five widget fields of a viewer row holder from its inflated row view and clears them
 * in unbind. ivThumb here reads the row layout's own view with that id, separate from the header's
 * thumbnail of the same id.
 */
package dev.brasano.s2forever.my_account.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.sub4sub2.R;

public class CpDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CpDetailAdapter.ViewHolder target;

  public CpDetailAdapter$ViewHolder_ViewBinding(CpDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tvChannelName, "field 'tvChannelName'", TextView.class);
    target.tvViewAt = Utils.findRequiredViewAsType(source, R.id.tvViewAt, "field 'tvViewAt'", TextView.class);
    target.tvChannelId = Utils.findRequiredViewAsType(source, R.id.tvChannelId, "field 'tvChannelId'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.ivOptions = Utils.findRequiredViewAsType(source, R.id.ivOptions, "field 'ivOptions'", ImageView.class);
  }

  @Override
  public void unbind() {
    CpDetailAdapter.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChannelName = null;
    target.tvViewAt = null;
    target.tvChannelId = null;
    target.ivThumb = null;
    target.ivOptions = null;
  }
}
