/*
 * Connects a payment row holder's coin, date and status text views and its status image to the
 * views of an inflated row, and clears them in unbind. The constructor looks up each view by id
 * and casts it to the field's type. It is made for each holder through ButterKnife.bind.
 */
package dev.brasano.s2forever.my_profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.sub4sub2.R;

public class PayHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public PayHistoryAdapter.ViewHolder target;

  public PayHistoryAdapter$ViewHolder_ViewBinding(PayHistoryAdapter.ViewHolder target, View source) {
    this.target = target;

    // If the row layout lacks one of these ids, or has a view of another type, the lookup fails
    // with the quoted field name.
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tvCoin, "field 'tvCoin'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    PayHistoryAdapter.ViewHolder target = this.target;
    // unbind may run once; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoin = null;
    target.tvDate = null;
    target.tvStatus = null;
    target.ivStatus = null;
  }
}
