package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

public class TypefaceCallback extends FontLoadCallback {
    public final TextAppearanceSpec this$0;
    public final TextPaint val$paint;
    public final FontLoadCallback val$retrieverCallback;

    public TypefaceCallback(TextAppearanceSpec appearance, TextPaint textPaint, FontLoadCallback callback) {
        this.this$0 = appearance;
        this.val$paint = textPaint;
        this.val$retrieverCallback = callback;
    }

    /**
     * The fallback is created and fontResolved set before the outer callback runs, so that
     * callback sees a resolved state.
     */
    @Override
    public void onFailed(int reason) {
        this.this$0.createFallbackFont();
        this.this$0.fontResolved = true;
        this.val$retrieverCallback.onFailed(reason);
    }

    @Override
    public void onLoaded(Typeface typeface) {
        // The stored font carries the requested style, while applyFont receives the unstyled
        // typeface.
        this.this$0.font = Typeface.create(typeface, this.this$0.textStyle);
        this.this$0.applyFont(this.val$paint, typeface);
        this.this$0.fontResolved = true;
        this.val$retrieverCallback.onLoaded(typeface);
    }
}
