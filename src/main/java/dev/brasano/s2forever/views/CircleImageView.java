/*
 * Draws the image clipped to a centred circle, then strokes an optional ring at its edge. The
 * setters store the colour or the width and call invalidate, so the next onDraw uses the new
 * value. A borderWidth of zero or less draws no ring.
 */
package dev.brasano.s2forever.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that shows its picture cut to the largest circle that fits the view, with an
 * optional ring of borderWidth pixels around it.
 */
public class CircleImageView extends ImageView {
    public final Path clipPath = new Path();
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int borderWidth;

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the shorter side: a 200×100 view gets radius 50, centred at (100,
        // 50).
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        // save and restore limit the circular clip to the image, so drawing after restore is not
        // confined by it.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke is centred on its path, so pulling the radius in by half the width keeps
            // the ring inside the circle: width 10 at radius 50 strokes at 45 and covers 40 to 50.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius - borderWidth / 2f, borderPaint);
        }
    }
}
