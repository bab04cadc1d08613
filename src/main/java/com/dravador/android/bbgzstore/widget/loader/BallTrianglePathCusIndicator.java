/*
 * Draws four coloured balls, each circling the corners of a square inset from the bounds and each
 * starting at a different corner. onCreateAnimators gives every ball an X and a Y animator. Their
 * listeners write translateX and translateY and post a redraw, and draw only reads those arrays.
 * Sizes are read from getWidth and getHeight when the animators are built.
 */
package com.dravador.android.bbgzstore.widget.loader;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

public class BallTrianglePathCusIndicator extends CusIndicator {

    /**
     * Current centre of each ball, indexed like colors; zero until the first animator update, so
     * earlier draws stack every ball at the origin.
     */
    float[] translateX = new float[4];
    float[] translateY = new float[4];

    String[] colors = new String[]{"#5ac8c8", "#ff554e", "#5cc969", "#fdaf4b"};


    @Override
    public void draw(Canvas canvas, Paint paint) {

        paint.setStrokeWidth(3);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);


        for (int i = 0; i < 4; i++) {//四个点
            // save and restore keep each translate relative to the origin rather than adding to
            // the previous ball's offset.
            canvas.save();
            canvas.translate(this.translateX[i], this.translateY[i]);
            paint.setColor(Color.parseColor(colors[i]));
            // Integer division: a width of 100 gives radius 12, not 12.5.
            canvas.drawCircle(0, 0, getWidth() / 8, paint);
            canvas.restore();
        }
    }


    @Override
    public ArrayList<ValueAnimator> onCreateAnimators() {

        final ArrayList<ValueAnimator> animators = new ArrayList<>();

        // A width of 100 gives an inset of 20, so balls move between 20 and 80. The Y inset also
        // comes from the width, so a 100 by 60 box gives Y between 20 and 40.
        int offsetsX = getWidth() / 5;//偏移量
        int offsetsY = getWidth() / 5;

        for (int i = 0; i < 4; i++) {
            final int index = i;
            ValueAnimator anim1 = null;
            ValueAnimator anim2 = null;


            // Paired with the Y keyframes, ball 0 goes top-left, top-right, bottom-right,
            // bottom-left. Balls 1 to 3 run the same clockwise order from the next corners on.
            if (i == 0) {
                anim1 = ValueAnimator.ofFloat(offsetsX, getWidth() - offsetsX, getWidth() - offsetsX, offsetsX);
            } else if (i == 1) {
                anim1 = ValueAnimator.ofFloat(getWidth() - offsetsX, getWidth() - offsetsX, offsetsX, offsetsX);
            } else if (i == 2) {
                anim1 = ValueAnimator.ofFloat(getWidth() - offsetsX, offsetsX, offsetsX, getWidth() - offsetsX);
            } else if (i == 3) {
                anim1 = ValueAnimator.ofFloat(offsetsX, offsetsX, getWidth() - offsetsX, getWidth() - offsetsX);
            }

            if (i == 0) {
                anim2 = ValueAnimator.ofFloat(offsetsY, offsetsY, getHeight() - offsetsY, getHeight() - offsetsY);
            } else if (i == 1) {
                anim2 = ValueAnimator.ofFloat(offsetsY, getHeight() - offsetsY, getHeight() - offsetsY, offsetsY);
            } else if (i == 2) {
                anim2 = ValueAnimator.ofFloat(getHeight() - offsetsY, getHeight() - offsetsY, offsetsY, offsetsY);
            } else if (i == 3) {
                anim2 = ValueAnimator.ofFloat(getHeight() - offsetsY, offsetsY, offsetsY, getHeight() - offsetsY);
            }


            anim1.setDuration(1000);
            // The interpolator bends the whole second, not each leg, so the three legs take about
            // 184, 239 and 577 ms.
            anim1.setInterpolator(new DecelerateInterpolator());
            anim1.setRepeatCount(-1);
            addUpdateListener(anim1, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    translateX[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });

            anim2.setDuration(1000);
            anim2.setInterpolator(new DecelerateInterpolator());
            anim2.setRepeatCount(-1);
            addUpdateListener(anim2, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    translateY[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });

            animators.add(anim1);
            animators.add(anim2);

        }

        return animators;
    }
}
