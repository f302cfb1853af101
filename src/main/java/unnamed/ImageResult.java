/*
 * Declares an image result built from a drawable, its Uri, its aspect ratio, its width and its
 * height.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class ImageResult {
    public ImageResult(Drawable drawable, Uri uri, double aspectRatio, int width, int height) {
    }
}
