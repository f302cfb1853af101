/*
 * Mirrors the checkbox into the stored vote flag on every change. Unchecking writes false again,
 * so the last state wins.
 */
package unnamed;

import android.content.Context;
import android.widget.CompoundButton;

import dev.brasano.s2forever.HomeActivity;
import dev.brasano.sub4sub2.R;

/**
 * The vote dialog's "don't ask again" box: its state is stored as the vote flag, which home reads
 * when it starts.
 */
public class VoteCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final HomeActivity homeActivity;

    public VoteCheckListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the preference changes; homeActivity.showVoteDialog is left as it is for the
        // current session.
        homeActivity.getSharedPreferences(homeActivity.getString(R.string.pref_show_vote), Context.MODE_PRIVATE).edit()
                .putBoolean(homeActivity.getString(R.string.str_show_vote_dialog), isChecked).apply();
    }
}
