/*
 * Finds the fragment's RecyclerView by id in the given view on construction and clears the field
 * on unbind; a second unbind throws.
 */
package dev.brasano.s2forever.user_reward;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.sub4sub2.R;

public class Reward_HistoryFragment_ViewBinding implements Unbinder {
  public Reward_HistoryFragment target;

  public Reward_HistoryFragment_ViewBinding(Reward_HistoryFragment target, View source) {
    this.target = target;

    // Throws, naming field 'recyclerView', if the layout lacks that id or it is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Reward_HistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
