/*
 * Sets and clears the five views of a RewardHistoryAdapter row holder: rank, thumbnail, channel
 * name, subscribe or view text, and coins. Each lookup takes the view from the row by id and
 * throws if it is missing or has another type.
 */
package dev.brasano.s2forever.user_reward;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.sub4sub2.R;

public class RewardHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RewardHistoryAdapter.ViewHolder target;

  public RewardHistoryAdapter$ViewHolder_ViewBinding(RewardHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvIndex = Utils.findRequiredViewAsType(source, R.id.tvIndex, "field 'tvIndex'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tvChannelName, "field 'tvChannelName'", TextView.class);
    target.tvSubView = Utils.findRequiredViewAsType(source, R.id.tvSubView, "field 'tvSubView'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tvCoin, "field 'tvCoin'", TextView.class);
  }

  @Override
  public void unbind() {
    RewardHistoryAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw IllegalStateException rather
    // than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndex = null;
    target.ivThumb = null;
    target.tvChannelName = null;
    target.tvSubView = null;
    target.tvCoin = null;
  }
}
