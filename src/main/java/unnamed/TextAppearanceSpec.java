package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * A text style and the font loaded for it.
 */
public class TextAppearanceSpec {
    public final int textStyle;
    public Typeface font;
    public boolean fontResolved;

    public TextAppearanceSpec(int textStyle) {
        this.textStyle = textStyle;
    }

    /**
     * Falls back to the default font in this style.
     */
    public void createFallbackFont() {
        font = Typeface.create(Typeface.DEFAULT, textStyle);
    }

    public void applyFont(TextPaint paint, Typeface typeface) {
        paint.setTypeface(Typeface.create(typeface, textStyle));
    }
}
