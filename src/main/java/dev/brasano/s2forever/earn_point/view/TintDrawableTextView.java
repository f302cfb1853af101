/*
 * Text view that tints every non-null compound drawable with one color, read from the
 * TintDrawableTextView styleable attributes and defaulting to black.
 */
package dev.brasano.s2forever.earn_point.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import dev.brasano.sub4sub2.R;

import unnamed.DrawableTinter;

public class TintDrawableTextView extends AppCompatTextView {

    /**
     * Color the override applies; it must be set before the drawables are re-applied, because each
     * call reads it.
     */
    public int tintColor;

    public TintDrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // Null sides pass straight through and stay empty; each non-null drawable goes through
        // DrawableTinter.tint with the current tintColor.
        super.setCompoundDrawablesWithIntrinsicBounds(
                left != null ? DrawableTinter.tint(left, tintColor) : null,
                top != null ? DrawableTinter.tint(top, tintColor) : null,
                right != null ? DrawableTinter.tint(right, tintColor) : null,
                bottom != null ? DrawableTinter.tint(bottom, tintColor) : null
        );
    }

    public TintDrawableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TintDrawableTextView, defStyle, 0);
        // Index 0 of the styleable holds the tint; Color.BLACK is used when the attribute is not
        // given.
        tintColor = typedArray.getColor(0, Color.BLACK);
        typedArray.recycle();
        Drawable[] drawables = getCompoundDrawables();
        // Re-applies the drawables (left, top, right, bottom) through the override now that
        // tintColor is known.
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
