/*
 * Finds the bottom navigation bar by id in the given view on construction and clears the field on
 * unbind, which may run only once.
 */
package dev.brasano.s2forever.user_reward;

import android.support.design.widget.BottomNavigationView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.sub4sub2.R;

public class SubcribeRewardActivity_ViewBinding implements Unbinder {
  public SubcribeRewardActivity target;

  public SubcribeRewardActivity_ViewBinding(SubcribeRewardActivity target, View source) {
    this.target = target;

    // Throws, naming field 'bottomNavigationView', if the layout lacks bottom_navi or that view is
    // not a BottomNavigationView.
    target.bottomNavigationView = Utils.findRequiredViewAsType(source, R.id.bottom_navi, "field 'bottomNavigationView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    SubcribeRewardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationView = null;
  }
}
