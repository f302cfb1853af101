/*
 * Applies a single tint colour to a drawable with the support library.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;

/**
 * Tints a drawable with one colour through the support library's DrawableCompat.
 */
public class DrawableTinter {

    /**
     * The drawable is wrapped and mutated first, so other users of the same resource keep their
     * colour.
     */
    public static Drawable tint(Drawable drawable, int color) {
        Drawable wrapped = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(wrapped, color);
        // The tint is set on the wrapper, so callers must use the returned drawable rather than
        // the one they passed in.
        return wrapped;
    }
}
