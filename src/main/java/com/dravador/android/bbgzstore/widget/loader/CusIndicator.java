/*
 * Base for loading drawables whose frames are driven by platform ValueAnimators. Subclasses draw
 * with a shared anti-aliased paint and build their animators in onCreateAnimators. Update
 * listeners are first stored per animator and attached only at start, so stop can strip them all
 * and a later start attaches them again. Alpha and color filter go to the shared paint.
 */
package com.dravador.android.bbgzstore.widget.loader;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import android.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Animated loading drawable on the platform animators. Subclasses draw one frame and make the
 * animators; the animators are made on the first start, so the bounds must be set by then.
 */
public abstract class CusIndicator extends Drawable implements Animatable {

    /**
     * The map is keyed by animator instance, so it holds one listener per animator and a second
     * put replaces the first. Keys must be the same instances that onCreateAnimators returns.
     */
    private final HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> mUpdateListeners = new HashMap<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayList<ValueAnimator> mAnimators;

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> onCreateAnimators();

    public int getWidth() {
        return getBounds().width();
    }

    public int getHeight() {
        return getBounds().height();
    }

    public void postInvalidate() {
        invalidateSelf();
    }

    /**
     * The listener is attached when the indicator starts and removed when it stops.
     */
    public void addUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
        mUpdateListeners.put(animator, listener);
    }

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, mPaint);
    }

    @Override
    public void start() {
        // Animators are built once and reused, so later bounds changes do not rebuild them.
        if (mAnimators == null) {
            mAnimators = onCreateAnimators();
        }
        // The check is true if any single animator is running, so a set that is partly running is
        // not restarted.
        if (isRunning()) {
            return;
        }
        for (ValueAnimator animator : mAnimators) {
            ValueAnimator.AnimatorUpdateListener listener = mUpdateListeners.get(animator);
            if (listener != null) {
                animator.addUpdateListener(listener);
            }
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (mAnimators == null) {
            return;
        }
        for (ValueAnimator animator : mAnimators) {
            // Listeners come off before end so the jump to the end value does not reach the
            // subclass's listener.
            animator.removeAllUpdateListeners();
            animator.end();
        }
    }

    @Override
    public boolean isRunning() {
        // Before the first start there are no animators, so this reports not running.
        if (mAnimators != null) {
            for (ValueAnimator animator : mAnimators) {
                if (animator.isRunning()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because subclasses draw shapes over empty space.
        return PixelFormat.TRANSLUCENT;
    }
}
