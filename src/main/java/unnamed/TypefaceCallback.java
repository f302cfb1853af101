/*
 * Font-load callback that updates a TextAppearanceSpec and a paint, marks the font resolved, then
 * forwards the result to the wrapped callback.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

public class TypefaceCallback extends FontLoadCallback {
    public final TextAppearanceSpec appearance;
    public final TextPaint paint;
    public final FontLoadCallback callback;

    public TypefaceCallback(TextAppearanceSpec appearance, TextPaint textPaint, FontLoadCallback callback) {
        this.appearance = appearance;
        this.paint = textPaint;
        this.callback = callback;
    }

    @Override
    public void onFailed(int reason) {
        this.appearance.createFallbackFont();
        // fontResolved is set before forwarding, so the next callback sees the fallback already in
        // place.
        this.appearance.fontResolved = true;
        this.callback.onFailed(reason);
    }

    @Override
    public void onLoaded(Typeface typeface) {
        // font keeps the style-adjusted typeface, while applyFont receives the loaded typeface
        // unchanged.
        this.appearance.font = Typeface.create(typeface, this.appearance.textStyle);
        this.appearance.applyFont(this.paint, typeface);
        this.appearance.fontResolved = true;
        this.callback.onLoaded(typeface);
    }
}
