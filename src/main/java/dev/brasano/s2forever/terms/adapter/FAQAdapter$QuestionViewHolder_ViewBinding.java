/*
 * Sets and clears the tvQuestion field of a FAQAdapter question holder from its row view. The
 * lookup throws if the view is missing or is not a TextView.
 */
package dev.brasano.s2forever.terms.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.brasano.sub4sub2.R;

public class FAQAdapter$QuestionViewHolder_ViewBinding implements Unbinder {
  public FAQAdapter.QuestionViewHolder target;

  public FAQAdapter$QuestionViewHolder_ViewBinding(FAQAdapter.QuestionViewHolder target,
      View source) {
    this.target = target;

    target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
  }

  @Override
  public void unbind() {
    FAQAdapter.QuestionViewHolder target = this.target;
    // Nulling target first makes a second unbind throw IllegalStateException rather than clear the
    // field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvQuestion = null;
  }
}
