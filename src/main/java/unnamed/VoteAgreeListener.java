/*
 * Click handler for the vote dialog's agree button. It persists the flag, updates the running
 * activity's field, closes the dialog, and only then checks the stored star count.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import dev.brasano.s2forever.HomeActivity;
import dev.brasano.sub4sub2.R;

/**
 * The vote dialog's agree button: the dialog is not offered again, and a rating of four or five
 * stars opens the store page.
 */
public class VoteAgreeListener implements View.OnClickListener {
    public final HomeActivity homeActivity;
    public final Dialog dialog;

    public VoteAgreeListener(HomeActivity homeActivity, Dialog dialog) {
        this.homeActivity = homeActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Written to the preferences file named by pref_show_vote, under the key
        // str_show_vote_dialog, and the same key VoteCheckListener writes. apply saves it in the
        // background.
        homeActivity.getSharedPreferences(homeActivity.getString(R.string.pref_show_vote), Context.MODE_PRIVATE).edit()
                .putBoolean(homeActivity.getString(R.string.str_show_vote_dialog), true).apply();
        // Updates the in-memory flag as well, so this session stops offering the dialog without
        // rereading preferences.
        homeActivity.showVoteDialog = true;
        dialog.dismiss();
        // selectedStars is set by the star views; for example 5 leads to rateApp, while 3 only
        // closes the dialog.
        if (homeActivity.selectedStars > 3) {
            homeActivity.rateApp();
        }
    }
}
