/*
 * When run, resets the home screen's back-press counter.
 */
package unnamed;

import dev.brasano.s2forever.HomeActivity;

/**
 * Ends the press-again-to-exit window: the next back press counts as the first again.
 */
public class ExitResetRunnable implements Runnable {
    public final HomeActivity homeActivity;

    public ExitResetRunnable(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void run() {
        // Setting the counter to 0 means a later back press starts the count over instead of
        // exiting.
        homeActivity.pressBackCount = 0;
    }
}
