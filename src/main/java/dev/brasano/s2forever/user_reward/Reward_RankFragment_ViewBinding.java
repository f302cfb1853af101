/*
 * Binds the fragment's RecyclerView and guide TextView from the given view on construction and
 * nulls both on unbind. The lookups throw, naming the field, when an id is missing or has the
 * wrong view type. unbind may run only once; a second call throws.
 */
package dev.brasano.s2forever.user_reward;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.sub4sub2.R;

public class Reward_RankFragment_ViewBinding implements Unbinder {
  public Reward_RankFragment target;

  public Reward_RankFragment_ViewBinding(Reward_RankFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvGuide = Utils.findRequiredViewAsType(source, R.id.tvGuide, "field 'tvGuide'", TextView.class);
  }

  @Override
  public void unbind() {
    Reward_RankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvGuide = null;
  }
}
