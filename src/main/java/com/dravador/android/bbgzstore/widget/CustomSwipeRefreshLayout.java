/*
 * A pull-to-refresh container that hands horizontal drags to its children and refuses new nested
 * scrolls while a refresh runs. onInterceptTouchEvent records the x position on ACTION_DOWN and
 * measures later moves against it. onStartNestedScroll is gated on isRefreshing().
 */
package com.dravador.android.bbgzstore.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    private int mTouchSlop;
    /**
     * X coordinate of the last ACTION_DOWN; each ACTION_MOVE measures its horizontal travel from
     * here.
     */
    private float mPrevX;

    public CustomSwipeRefreshLayout(Context context) {
        super(context);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPrevX = MotionEvent.obtain(event).getX();
                break;
            case MotionEvent.ACTION_MOVE:
                //横向滑动超过阈值时不拦截，交给子视图处理
                if (Math.abs(event.getX() - mPrevX) > mTouchSlop) {
                    // Example: with a slop of 16 px and a down at x=100, a move to x=120 travels
                    // 20 px, so the layout stops intercepting and the child keeps the gesture.
                    return false;
                }
                break;
        }

        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int nestedScrollAxes) {
        return !isRefreshing() && super.onStartNestedScroll(child, target, nestedScrollAxes);
    }
}
