/*
 * Looks up the five views of one rank row inside the given root view and stores them on the
 * holder's public fields, then clears those fields again on unbind.
 */
package dev.brasano.s2forever.user_reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.sub4sub2.R;

public class RewardRankAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RewardRankAdapter.ViewHolder target;

  public RewardRankAdapter$ViewHolder_ViewBinding(RewardRankAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the row layout lacks that id or
    // the view found has another type.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tvUnit, "field 'tvUnit'", TextView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tvChannelName, "field 'tvChannelName'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardRankAdapter.ViewHolder target = this.target;
    // Unbinding works only once: a second call finds target already null and throws rather than
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.tvIndex = null;
    target.tvCount = null;
    target.tvUnit = null;
    target.tvChannelName = null;
  }
}
