/*
 * Receives the outcome of a font load: either the Typeface or an int failure reason.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class FontLoadCallback {
    public abstract void onLoaded(Typeface typeface);

    public abstract void onFailed(int reason);
}
