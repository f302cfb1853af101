/*
 * Star listener fixed at rating 3: a tap fills star1 to star3 and empties star4 and star5.
 */
package unnamed;

import android.widget.ImageView;

import dev.brasano.s2forever.HomeActivity;

public class ThirdStarClickListener extends StarClickListener {
    public ThirdStarClickListener(HomeActivity homeActivity, ImageView star1, ImageView star2, ImageView star3,
            ImageView star4, ImageView star5) {
        super(homeActivity, 3, star1, star2, star3, star4, star5);
    }
}
