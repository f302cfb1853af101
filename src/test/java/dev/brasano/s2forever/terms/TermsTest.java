/*
 * Robolectric tests of two list screens. In the FAQ list, tapping a question inserts its answer as
 * a new row directly below it, and a second tap removes that row again. The app-rules list must
 * show six rule strings in order. Both tests read rows through row(), which lays the RecyclerView
 * out before looking up a holder.
 */
package dev.brasano.s2forever.terms;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import dev.brasano.sub4sub2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TermsTest {

    /**
     * Idles the main looper first, so that work posted by a click (such as adapter changes) has
     * been applied. It then measures the list and lays it out in a tall 1000 by 10000 box, so the
     * asked-for position has a bound holder. An unbound position makes
     * findViewHolderForAdapterPosition return null, and the itemView access then throws.
     */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 10000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aTappedQuestionShowsItsAnswerAndASecondTapHidesIt() {
        FAQActivity activity = Robolectric.setupActivity(FAQActivity.class);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
        String[] questions = activity.getResources().getStringArray(R.array.arr_question);
        String[] answers = activity.getResources().getStringArray(R.array.arr_answer);
        // Questions are shown numbered from 1, so array index 1 appears with the prefix "2. ".
        assertEquals("2. " + questions[1], text(row(list, 1), R.id.tvQuestion));

        row(list, 1).performClick();
        // After the first tap the answer takes position 2. Question index 2 moves down to position
        // 3, and the item count grows by one.
        assertEquals(questions.length + 1, list.getAdapter().getItemCount());
        assertEquals(answers[1], text(row(list, 2), R.id.tvAnswer));
        assertEquals("3. " + questions[2], text(row(list, 3), R.id.tvQuestion));

        row(list, 1).performClick();
        assertEquals(questions.length, list.getAdapter().getItemCount());
        assertEquals("3. " + questions[2], text(row(list, 2), R.id.tvQuestion));
    }

    @Test
    public void theSixRulesAreListedInOrder() {
        AppRuleActivity activity = Robolectric.setupActivity(AppRuleActivity.class);
        int[] rules = {R.string.app_rule_1, R.string.app_rule_2, R.string.app_rule_3, R.string.app_rule_4,
                R.string.app_rule_5, R.string.app_rule_6};
        assertEquals(6, activity.adapter.getItemCount());
        for (int i = 0; i < rules.length; i++) {
            assertEquals(activity.getString(rules[i]), text(row(activity.recyclerView, i), R.id.tvRule));
        }
    }
}
