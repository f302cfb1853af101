/*
 * Holds an int text style and a Typeface; fontResolved starts false and font starts null until a
 * caller sets them.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * A text style and the font loaded for it.
 */
public class TextAppearanceSpec {
    public int textStyle;
    public Typeface font;
    public boolean fontResolved;

    public void createFallbackFont() {
    }

    public void applyFont(TextPaint paint, Typeface typeface) {
    }
}
