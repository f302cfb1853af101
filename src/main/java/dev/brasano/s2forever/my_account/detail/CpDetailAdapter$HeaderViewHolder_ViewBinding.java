/*
 * Fills the eleven widget fields of a campaign header holder from its inflated layout, and unbind
 * clears them again. The holder's constructor reaches this class through ButterKnife.bind, so
 * every id must exist in header_campaign_detail before bindItem can run.
 */
package dev.brasano.s2forever.my_account.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.sub4sub2.R;

public class CpDetailAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  public CpDetailAdapter.HeaderViewHolder target;

  public CpDetailAdapter$HeaderViewHolder_ViewBinding(CpDetailAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.tvSourceName = Utils.findRequiredViewAsType(source, R.id.tvSourceName, "field 'tvSourceName'", TextView.class);
    target.tvSourceId = Utils.findRequiredViewAsType(source, R.id.tvSourceId, "field 'tvSourceId'", TextView.class);
    target.tvCreatedAt = Utils.findRequiredViewAsType(source, R.id.tvCreatedAt, "field 'tvCreatedAt'", TextView.class);
    target.tvFinishedAt = Utils.findRequiredViewAsType(source, R.id.tvFinishedAt, "field 'tvFinishedAt'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.pbState = Utils.findRequiredViewAsType(source, R.id.pbState, "field 'pbState'", ProgressBar.class);
    target.tvViewers = Utils.findRequiredViewAsType(source, R.id.tvViewers, "field 'tvViewers'", TextView.class);
  }

  @Override
  public void unbind() {
    CpDetailAdapter.HeaderViewHolder target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null, so bindItem must not run on it again.
    target.ivThumb = null;
    target.tvSourceName = null;
    target.tvSourceId = null;
    target.tvCreatedAt = null;
    target.tvFinishedAt = null;
    target.tvState = null;
    target.ivState = null;
    target.tvProgress = null;
    target.tvTotal = null;
    target.pbState = null;
    target.tvViewers = null;
  }
}
