/*
 * Converts 8dp to pixels once, in the constructor, and applies that size to every row.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Puts 8dp between list rows and above the first one.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public SpacingItemDecoration(Context context) {
        space = AppUtils.dpToPx(context, 8);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only adapter position 0 gets top space, so adjacent rows share a single gap: each row's
        // bottom space separates it from the next row.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
        // Every row, the last one included, gets bottom space.
        outRect.bottom = space;
    }
}
