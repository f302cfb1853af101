/*
 * Sets and clears the four view fields of a BaseDialog from a root view. Each lookup takes the
 * view by id and throws if the id is missing or the view has another type.
 */
package dev.brasano.s2forever.popup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.sub4sub2.R;

public class BaseDialog_ViewBinding implements Unbinder {
  public BaseDialog target;

  public BaseDialog_ViewBinding(BaseDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.btnAgree = Utils.findRequiredViewAsType(source, R.id.btnAgree, "field 'btnAgree'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
  }

  @Override
  public void unbind() {
    BaseDialog target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws
    // IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.btnAgree = null;
    target.btnCancel = null;
  }
}
