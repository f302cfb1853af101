/*
 * Sets and clears the tvAnswer field of a FAQAdapter answer holder from its row view. The lookup
 * throws if the view is missing or is not a TextView.
 */
package dev.brasano.s2forever.terms.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.sub4sub2.R;

public class FAQAdapter$AnswerViewHolder_ViewBinding implements Unbinder {
  public FAQAdapter.AnswerViewHolder target;

  public FAQAdapter$AnswerViewHolder_ViewBinding(FAQAdapter.AnswerViewHolder target,
      View source) {
    this.target = target;

    target.tvAnswer = Utils.findRequiredViewAsType(source, R.id.tvAnswer, "field 'tvAnswer'", TextView.class);
  }

  @Override
  public void unbind() {
    FAQAdapter.AnswerViewHolder target = this.target;
    // Nulling target first makes a second unbind throw IllegalStateException rather than clear the
    // field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAnswer = null;
  }
}
