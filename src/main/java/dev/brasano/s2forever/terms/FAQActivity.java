/*
 * Builds FAQ entries by pairing the question and answer string arrays by index and numbering each
 * question. The entries are shown through a FAQAdapter in a vertical list.
 */
package dev.brasano.s2forever.terms;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import dev.brasano.s2forever.terms.adapter.FAQAdapter;
import dev.brasano.sub4sub2.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.FaqEntry;

public class FAQActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        List<FaqEntry> questionList = new ArrayList<>();
        String[] questions = getResources().getStringArray(R.array.arr_question);
        // arr_answer needs at least as many entries as arr_question. The loop runs over the
        // questions only, so extra answers are ignored, and a shorter answer array throws
        // ArrayIndexOutOfBoundsException.
        String[] answers = getResources().getStringArray(R.array.arr_answer);
        for (int i = 0; i < questions.length; i++){
            List<String> ansList = new ArrayList<>();
            ansList.add(answers[i]);
            // Each entry holds a one-item answer list, and its title is numbered from 1: index 0
            // with question "Q" becomes "1. Q".
            questionList.add(new FaqEntry(new StringBuilder("").append(i+1).append(". ").append(questions[i]).toString(),ansList));
        }

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
        FAQAdapter adapter = new FAQAdapter(questionList);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_faq;
    }
}
