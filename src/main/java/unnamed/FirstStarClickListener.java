/*
 * Handles a tap on the first rating star. It passes 1 and all five star views to
 * StarClickListener, which does the work.
 */
package unnamed;

import android.widget.ImageView;

import dev.brasano.s2forever.HomeActivity;

public class FirstStarClickListener extends StarClickListener {
    public FirstStarClickListener(HomeActivity homeActivity, ImageView star1, ImageView star2, ImageView star3,
            ImageView star4, ImageView star5) {
        super(homeActivity, 1, star1, star2, star3, star4, star5);
    }
}
