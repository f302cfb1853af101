/*
 * Fills the nine view fields of CreateCpActivity from a root view, and clears them again in
 * unbind. Each lookup goes through findRequiredViewAsType, which throws when the id is missing or
 * the view has another type; the quoted field name is used in that error message.
 */
package dev.brasano.s2forever.my_account.newcampaign;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.s2forever.views.CircleImageView;
import dev.brasano.sub4sub2.R;

public class CreateCpActivity_ViewBinding implements Unbinder {
  public CreateCpActivity target;

  public CreateCpActivity_ViewBinding(CreateCpActivity target, View source) {
    this.target = target;

    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
    target.edValue = Utils.findRequiredViewAsType(source, R.id.edValue, "field 'edValue'", EditText.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", CircleImageView.class);
    target.tvSourceName = Utils.findRequiredViewAsType(source, R.id.tvSourceName, "field 'tvSourceName'", TextView.class);
    target.tvSourceId = Utils.findRequiredViewAsType(source, R.id.tvSourceId, "field 'tvSourceId'", TextView.class);
    target.tvInputEstimate = Utils.findRequiredViewAsType(source, R.id.tvInputEstimate, "field 'tvInputEstimate'", TextView.class);
    target.tvCoinConverted = Utils.findRequiredViewAsType(source, R.id.tvCoinConverted, "field 'tvCoinConverted'", TextView.class);
    // The layout id is coin while the field is tvCoin, so the id and the field name differ only
    // here.
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.coin, "field 'tvCoin'", TextView.class);
    target.tvMaxMin = Utils.findRequiredViewAsType(source, R.id.tvMaxMin, "field 'tvMaxMin'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateCpActivity target = this.target;
    // A second unbind throws. The target reference is cleared before the fields, so this binding
    // no longer holds the activity after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSave = null;
    target.edValue = null;
    target.ivThumb = null;
    target.tvSourceName = null;
    target.tvSourceId = null;
    target.tvInputEstimate = null;
    target.tvCoinConverted = null;
    target.tvCoin = null;
    target.tvMaxMin = null;
  }
}
