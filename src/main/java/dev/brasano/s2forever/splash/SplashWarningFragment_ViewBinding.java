/*
 * Sets and clears the tvGuide field of a SplashWarningFragment from a root view; the lookup throws
 * if the view is missing or is not a TextView.
 */
package dev.brasano.s2forever.splash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.sub4sub2.R;

public class SplashWarningFragment_ViewBinding implements Unbinder {
  public SplashWarningFragment target;

  public SplashWarningFragment_ViewBinding(SplashWarningFragment target, View source) {
    this.target = target;

    target.tvGuide = Utils.findRequiredViewAsType(source, R.id.tvGuide, "field 'tvGuide'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashWarningFragment target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGuide = null;
  }
}
