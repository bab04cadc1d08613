/*
 * Draws a five-point star path once per pass and paints it five times in a row, first grey and
 * then, clipped to the filled share, in the rating colour.
 */
package com.dravador.android.bbgzstore.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of five stars with the first ones filled up to the rating, e.g. 3.5 fills three and a half.
 */
public class CustomRatingStar extends View {

    private static final int COUNT = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;

    public CustomRatingStar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clamps to 0 to 5, so 7 draws five full stars and -1 draws none.
     */
    public void setStar(float rating) {
        this.rating = Math.max(0, Math.min(COUNT, rating));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each star fits a square as large as the height allows within one fifth of the width.
        float size = Math.min(getHeight(), getWidth() / (float) COUNT);
        star.reset();
        // Ten points alternate between the outer radius (half the size) and the inner one (a
        // fifth), 36 degrees apart, starting straight up.
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? size / 2 : size / 5;
            float x = (float) (size / 2 + radius * Math.cos(angle));
            float y = (float) (size / 2 + radius * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
        for (int i = 0; i < COUNT; i++) {
            canvas.save();
            // Each star sits at the start of its own fifth of the width.
            canvas.translate(i * getWidth() / (float) COUNT, 0);
            paint.setColor(Color.parseColor("#dddddd"));
            canvas.drawPath(star, paint);
            // The share of this star that is filled: with rating 3.5, star 3 gets 0.5 and its left
            // half is clipped in colour.
            float fill = Math.max(0, Math.min(1, rating - i));
            if (fill > 0) {
                canvas.clipRect(0, 0, size * fill, size);
                paint.setColor(Color.parseColor("#ffb533"));
                canvas.drawPath(star, paint);
            }
            // Undoes the translation and clip so the next star starts from the original canvas.
            canvas.restore();
        }
    }
}
