/*
 * Each star gets its own listener holding a fixed rating. A tap records that rating in
 * HomeActivity.selectedStars and then redraws all five stars in two passes.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import dev.brasano.s2forever.HomeActivity;
import dev.brasano.sub4sub2.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A star of the vote dialog: tapping it chooses its rating, fills the stars up to it and empties
 * the rest.
 */
public class StarClickListener implements View.OnClickListener {
    public final HomeActivity homeActivity;
    /**
     * Number of stars to fill, from 0 to 5; subList throws for any value outside that range.
     */
    public final int stars;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;

    public StarClickListener(HomeActivity homeActivity, int stars, ImageView star1, ImageView star2,
            ImageView star3, ImageView star4, ImageView star5) {
        this.homeActivity = homeActivity;
        this.stars = stars;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.star5 = star5;
    }

    @Override
    public void onClick(View v) {
        homeActivity.selectedStars = stars;
        // Emptying all five stars first matters: when the rating drops from 4 to 2, stars three
        // and four would otherwise stay filled.
        HomeActivity.setAllStarDrawables(homeActivity, star1, star2, star3, star4, star5,
                R.drawable.ic_star_empty);
        // subList(0, stars) picks the leading stars: with stars 3 it yields star1 to star3, copied
        // into a new list before they are filled.
        homeActivity.setStarDrawables(new ArrayList<>(Arrays.asList(star1, star2, star3, star4, star5).subList(0, stars)),
                R.drawable.ic_star_filled);
    }
}
