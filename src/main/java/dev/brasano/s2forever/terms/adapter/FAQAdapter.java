/*
 * Adapts expandable FAQ entries for a RecyclerView, with questions as group rows and answers as
 * child rows. The overrides inflate item_faq_question or item_faq_answer and copy an entry's
 * title, or one of its items, into the row's text view. ExpandableItemsAdapter decides which kind
 * of row goes at each position.
 */
package dev.brasano.s2forever.terms.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import dev.brasano.sub4sub2.R;

import java.util.List;

import unnamed.DetailItemViewHolder;
import unnamed.ExpandableEntry;
import unnamed.ExpandableItemsAdapter;
import unnamed.HeaderItemViewHolder;

public class FAQAdapter extends ExpandableItemsAdapter<FAQAdapter.QuestionViewHolder,FAQAdapter.AnswerViewHolder>{

    public FAQAdapter(List<? extends ExpandableEntry> itemList){
        super(itemList);
    }

    @Override
    public QuestionViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return new QuestionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq_question, parent, false));
    }

    @Override
    public AnswerViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        return new AnswerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq_answer, parent, false));
    }

    @Override
    public void onBindGroupViewHolder(QuestionViewHolder holder, int flatPosition, ExpandableEntry group) {
        // A group row shows only the entry's title, which FAQActivity has already numbered.
        holder.tvQuestion.setText(group.title);
    }

    @Override
    public void onBindChildViewHolder(AnswerViewHolder holder, int flatPosition, ExpandableEntry group, int childIndex) {
        // The cast needs every item of a group to be a String, as FAQActivity builds them.
        // childIndex must lie within the group's items list.
        holder.tvAnswer.setText((String) group.items.get(childIndex));
    }

    /**
     * Both holders are inner, non-static classes, so each keeps a reference to its adapter.
     * ButterKnife.bind in the constructor fills the text view from the row view.
     */
    public class QuestionViewHolder extends HeaderItemViewHolder {
        @BindView(R.id.tvQuestion)
        public TextView tvQuestion;

        public QuestionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public class AnswerViewHolder extends DetailItemViewHolder {
        @BindView(R.id.tvAnswer)
        public TextView tvAnswer;

        public AnswerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
