/*
 * A plain View subclass holding public icon, text and int fields, with no drawing code of its own.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public class IconTextView extends View {

    public Drawable icon;
    public CharSequence text;

    public int iconRes;

    public IconTextView(Context context) {
        super(context);
    }
}
