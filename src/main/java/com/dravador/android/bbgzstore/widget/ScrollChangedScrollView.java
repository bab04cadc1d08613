/*
 * A ScrollView that broadcasts each scroll-position change to every listener registered through
 * addScrollViewListener. The superclass updates first, then each listener is called in the order
 * it was added.
 */
package com.dravador.android.bbgzstore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.util.ArrayList;

public class ScrollChangedScrollView extends ScrollView {
    private ArrayList<ScrollViewListener> mScrollViewListeners;

    public interface ScrollViewListener {
        void onScrollChanged(ScrollChangedScrollView scrollView, int x, int y,
                             int oldx, int oldy);
    }

    public void addScrollViewListener(ScrollViewListener listener) {
        // The list is created lazily on the first registration, so a view with no listeners skips
        // the loop.
        if (mScrollViewListeners == null) {
            mScrollViewListeners = new ArrayList<>();
        }
        // Nothing here removes listeners, and adding the same listener twice makes it run twice
        // per scroll.
        mScrollViewListeners.add(listener);
    }

    public ScrollChangedScrollView(Context context) {
        super(context);
    }

    public ScrollChangedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollChangedScrollView(Context context, AttributeSet attrs,
                                   int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (mScrollViewListeners != null) {
            for (ScrollViewListener listener : mScrollViewListeners) {
                listener.onScrollChanged(this, x, y, oldx, oldy);
            }
        }
    }
}
