/*
 * Butter Knife binding for MyCpAdapter.ViewHolder. The constructor assigns seven view fields from
 * the row view, and unbind nulls those fields and drops the target reference.
 */
package dev.brasano.s2forever.my_account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.sub4sub2.R;

public class MyCpAdapter$ViewHolder_ViewBinding implements Unbinder {
  public MyCpAdapter.ViewHolder target;

  @UiThread
  public MyCpAdapter$ViewHolder_ViewBinding(MyCpAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every id must exist in the row view with the listed type, or the lookup fails when the
    // holder is created.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.tvSourceName = Utils.findRequiredViewAsType(source, R.id.tvSourceName, "field 'tvSourceName'", TextView.class);
    target.tvSourceId = Utils.findRequiredViewAsType(source, R.id.tvSourceId, "field 'tvSourceId'", TextView.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.ivState, "field 'ivState'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.pbState = Utils.findRequiredViewAsType(source, R.id.pbState, "field 'pbState'", ProgressBar.class);
    target.ivOptions = Utils.findRequiredViewAsType(source, R.id.ivOptions, "field 'ivOptions'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCpAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from referencing its views after unbinding.
    target.ivThumb = null;
    target.tvSourceName = null;
    target.tvSourceId = null;
    target.ivState = null;
    target.tvState = null;
    target.pbState = null;
    target.ivOptions = null;
  }
}
