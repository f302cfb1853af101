/*
 * Butter Knife binding for SubApdapter$ViewHolder. The constructor looks up five required views in
 * source by id and expected type. It keeps each one only in a local variable, so no field of
 * target is assigned.
 */
package dev.brasano.s2forever.earn_point.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.sub4sub2.R;

public class SubApdapter$ViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public SubApdapter$ViewHolder_ViewBinding(SubApdapter$ViewHolder target, View source) {
    // findRequiredViewAsType fails when an id is absent from source or names a different view
    // type, so the row layout must supply all five views.
    ImageView thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", ImageView.class);
    TextView channelName = Utils.findRequiredViewAsType(source, R.id.channelName, "field 'chanelName'", TextView.class);
    TextView channelId = Utils.findRequiredViewAsType(source, R.id.channelId, "field 'channelId'", TextView.class);
    TextView userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    RelativeLayout container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
