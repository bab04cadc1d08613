/*
 * Hosts one animated drawable sized to the view minus its padding and drawn shifted by the left
 * and top padding. The view registers as the drawable's callback, so the drawable's invalidateSelf
 * calls from its animators redraw this view, and verifyDrawable accepts that drawable. A draw with
 * non-empty bounds starts the animation. Hiding or detaching stops it, and the next draw starts it
 * again.
 */
package com.dravador.android.bbgzstore.widget.loader;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * View that plays an Indicator or CusIndicator inside its padding; BallTrianglePathIndicator unless another is set.
 * The animation starts on the first draw and stops when the view is hidden or leaves the window.
 */
public class AVLoadingIndicatorView extends View {

    private Drawable mIndicator;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndicator(new BallTrianglePathIndicator());
    }

    public <T extends Drawable & Animatable> void setIndicator(T indicator) {
        // The old drawable is unhooked and stopped so its animators no longer redraw this view.
        if (mIndicator != null) {
            mIndicator.setCallback(null);
            ((Animatable) mIndicator).stop();
        }
        mIndicator = indicator;
        indicator.setCallback(this);
        // Bounds are set at once because the drawables build their animators from their bounds on
        // first start. Before layout the width is 0, so the bounds stay empty until onSizeChanged.
        updateBounds(getWidth(), getHeight());
        postInvalidate();
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        return who == mIndicator || super.verifyDrawable(who);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBounds(w, h);
    }

    private void updateBounds(int w, int h) {
        // Math.max keeps the bounds non-negative when the padding is larger than the view. For
        // example, 30 px wide with 20 px padding on each side gives 0.
        mIndicator.setBounds(0, 0, Math.max(0, w - getPaddingLeft() - getPaddingRight()),
                Math.max(0, h - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        mIndicator.draw(canvas);
        canvas.restore();
        Animatable animatable = (Animatable) mIndicator;
        // The width check keeps start from building animators against empty bounds before layout.
        if (!animatable.isRunning() && mIndicator.getBounds().width() > 0) {
            animatable.start();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility != VISIBLE && mIndicator != null) {
            ((Animatable) mIndicator).stop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        ((Animatable) mIndicator).stop();
        super.onDetachedFromWindow();
    }
}
