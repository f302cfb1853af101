/*
 * Converts a loaded Bitmap into an ImageResult that carries a drawable together with the URL,
 * aspect ratio, width and height fixed at construction.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import java.util.function.Function;

public final class BitmapMapper implements Function {
  public final String imageUrl;
  public final double aspectRatio;
  public final int width;
  public final int height;

  @Override
  public final Object apply(Object input) {
    // Function is used as a raw type, so the input is cast unchecked, and anything but a Bitmap
    // throws ClassCastException here.
    Bitmap bitmap = (Bitmap) input;
    // Resources.getSystem() supplies system display metrics rather than those of an app context.
    BitmapDrawable drawable = new BitmapDrawable(Resources.getSystem(), bitmap);
    Uri uri = Uri.parse(imageUrl);
    return new ImageResult(drawable, uri, aspectRatio, width, height);
  }

  public BitmapMapper(String imageUrl, double aspectRatio, int width, int height) {
    this.imageUrl = imageUrl;
    this.aspectRatio = aspectRatio;
    this.width = width;
    this.height = height;
  }
}
