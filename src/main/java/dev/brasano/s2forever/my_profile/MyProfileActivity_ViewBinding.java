/*
 * Connects MyProfileActivity's public view fields to the views of a layout, and later disconnects
 * them. The constructor looks up each view by id and casts it to the field's type, and the field
 * then refers to that view. unbind sets every field back to null, so the activity no longer refers
 * to the views. unbind may run only once for each binding object.
 */
package dev.brasano.s2forever.my_profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.s2forever.views.CircleImageView;
import dev.brasano.sub4sub2.R;

public class MyProfileActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind knows which activity to clear. It becomes null after unbind, which marks the
   * binding as spent.
   */
  public MyProfileActivity target;

  public MyProfileActivity_ViewBinding(MyProfileActivity target, View source) {
    this.target = target;

    // The string argument names the field in the error raised when source has no view with this id
    // or the view is of another type. Each line below follows the same rule.
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tvChannelName, "field 'tvChannelName'", TextView.class);
    target.tvJointAt = Utils.findRequiredViewAsType(source, R.id.tvJointAt, "field 'tvJointAt'", TextView.class);
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tvCoin, "field 'tvCoin'", TextView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", CircleImageView.class);
    target.ivPaymentHistory = Utils.findRequiredViewAsType(source, R.id.ivPaymentHistory, "field 'ivPaymentHistory'", ImageView.class);
    target.tvSubThisMonth = Utils.findRequiredViewAsType(source, R.id.tvSubThisMonth, "field 'tvSubThisMonth'", TextView.class);
    target.tvRankSubThisMonth = Utils.findRequiredViewAsType(source, R.id.tvRankSubThisMonth, "field 'tvRankSubThisMonth'", TextView.class);
    target.tvViewThisMonth = Utils.findRequiredViewAsType(source, R.id.tvViewThisMonth, "field 'tvViewThisMonth'", TextView.class);
    target.tvRankViewThisMonth = Utils.findRequiredViewAsType(source, R.id.tvRankViewThisMonth, "field 'tvRankViewThisMonth'", TextView.class);
    target.tvCompletedCampaigns = Utils.findRequiredViewAsType(source, R.id.tvCompletedCampaigns, "field 'tvCompletedCampaigns'", TextView.class);
    target.tvInCompletedCampaigns = Utils.findRequiredViewAsType(source, R.id.tvInCompletedCampaigns, "field 'tvInCompletedCampaigns'", TextView.class);
    // The ids here are singular (tvTotalSub, tvTotalView) while the fields are plural. Renaming
    // either side means updating this line and the @BindView annotation in the activity.
    target.tvTotalSubs = Utils.findRequiredViewAsType(source, R.id.tvTotalSub, "field 'tvTotalSubs'", TextView.class);
    target.tvTotalViews = Utils.findRequiredViewAsType(source, R.id.tvTotalView, "field 'tvTotalViews'", TextView.class);
  }

  @Override
  public void unbind() {
    MyProfileActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is read into a local and the field is cleared first, so the binding is spent even
    // before the view fields are nulled.
    this.target = null;

    target.tvEmail = null;
    target.tvChannelName = null;
    target.tvJointAt = null;
    target.tvCoin = null;
    target.ivThumb = null;
    target.ivPaymentHistory = null;
    target.tvSubThisMonth = null;
    target.tvRankSubThisMonth = null;
    target.tvViewThisMonth = null;
    target.tvRankViewThisMonth = null;
    target.tvCompletedCampaigns = null;
    target.tvInCompletedCampaigns = null;
    target.tvTotalSubs = null;
    target.tvTotalViews = null;
  }
}
