/*
 * Sets and clears the medal image, count and rank views of a RewardBonusAdapter row holder from
 * its row view. Each lookup throws if the id is missing or the view has another type.
 */
package dev.brasano.s2forever.user_reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.sub4sub2.R;

public class RewardBonusAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RewardBonusAdapter.ViewHolder target;

  public RewardBonusAdapter$ViewHolder_ViewBinding(RewardBonusAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardBonusAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw IllegalStateException instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.tvCount = null;
    target.tvIndex = null;
  }
}
