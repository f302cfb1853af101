package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public class ImageResult {
    public final Drawable drawable;
    public final Uri uri;
    public final double aspectRatio;
    public final int width;
    public final int height;

    public ImageResult(Drawable drawable, Uri uri, double aspectRatio, int width, int height) {
        this.drawable = drawable;
        this.uri = uri;
        this.aspectRatio = aspectRatio;
        this.width = width;
        this.height = height;
    }
}
