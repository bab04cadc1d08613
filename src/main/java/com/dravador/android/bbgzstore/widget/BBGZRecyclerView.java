/*
 * Extends RecyclerView with two optional callbacks driven by one scroll listener that each
 * constructor registers. On each scroll event the listener first reports the vertical delta to the
 * scroll callback, then checks whether the adapter's last item is visible and, if so, calls the
 * end callback. Linear layouts compare the last visible position; staggered grids compare the last
 * completely visible position of each span. The end callback can fire on every scroll event while
 * the end stays in view, so listeners should tolerate repeats.
 */
package com.dravador.android.bbgzstore.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;

public class BBGZRecyclerView extends RecyclerView {
    private static final boolean isShowLog = true;
    private static final String TAG = "** BBGZRecyclerView ** ";

    /**
     * Both listeners may stay null; each is null-checked before use and can be replaced at any
     * time through its setter.
     */
    private OnScrollEndListener onScrollEndListener;
    private OnMyScrollListener onMyScrollListener;

    public BBGZRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScrollEnd();
    }

    public BBGZRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScrollEnd();
    }

    public BBGZRecyclerView(Context context) {
        super(context);
        setScrollEnd();
    }

    private void setScrollEnd() {
        // In the layout editor preview no scroll listener is attached.
        if (isInEditMode()) return;
        // Set the scrolling listener
        this.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (onMyScrollListener != null) {
                    // Called before the end check on every scroll, whatever the layout manager.
                    onMyScrollListener.onMyScroll(dy);
                }
                // GridLayoutManager extends LinearLayoutManager, so grids also take this branch.
                if (getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
                    if (null == layoutManager) {
                        return;
                    }
                    int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                    int childCount = getAdapter().getItemCount();
                    // Example: with 20 items, a last visible position of 19 equals 20 - 1, so the
                    // end fires. With an empty adapter, findLastVisibleItemPosition gives
                    // NO_POSITION (-1), which equals 0 - 1, so it fires too.
                    if (lastVisibleItemPosition == childCount - 1) {
                        if (onScrollEndListener != null) {
                            onScrollEndListener.onScrollEnd();
                        }
                    }
                } else if (getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) getLayoutManager();
                    if (null == layoutManager) {
                        return;
                    }
                    int[] lastVisibleItemPositions = new int[0];
                    try {
                        // Returns one position per span; on failure the empty array stays and the
                        // length check below returns early.
                        lastVisibleItemPositions = layoutManager.findLastCompletelyVisibleItemPositions(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    int childCount = getAdapter().getItemCount();
                    int spanCount = layoutManager.getSpanCount();
                    // Guards the indexed reads below: a span count that is not positive or does
                    // not match the array length ends the check.
                    if (spanCount <= 0 || lastVisibleItemPositions.length != spanCount) return;
                    // Fires when any span's last completely visible item is the adapter's last
                    // item. Only 1 to 4 spans are handled, so grids with five or more spans never
                    // fire the end callback. Example: 20 items, 2 spans, positions {18, 19}: index
                    // 1 holds 19 = 20 - 1, so it fires.
                    if (spanCount == 1) {
                        if (lastVisibleItemPositions[spanCount - 1] == childCount - 1) {
                            if (onScrollEndListener != null) {
                                onScrollEndListener.onScrollEnd();
                            }
                        }
                    } else if (spanCount == 2) {
                        if ((lastVisibleItemPositions[spanCount - 1] == childCount - 1) ||
                                (lastVisibleItemPositions[spanCount - 2] == childCount - 1)) {
                            if (onScrollEndListener != null) {
                                onScrollEndListener.onScrollEnd();
                            }
                        }
                    } else if (spanCount == 3) {
                        if ((lastVisibleItemPositions[spanCount - 1] == childCount - 1) ||
                                (lastVisibleItemPositions[spanCount - 2] == childCount - 1) ||
                                (lastVisibleItemPositions[spanCount - 3] == childCount - 1)) {
                            if (onScrollEndListener != null) {
                                onScrollEndListener.onScrollEnd();
                            }
                        }
                    } else if (spanCount == 4) {
                        if ((lastVisibleItemPositions[spanCount - 1] == childCount - 1) ||
                                (lastVisibleItemPositions[spanCount - 2] == childCount - 1) ||
                                (lastVisibleItemPositions[spanCount - 3] == childCount - 1) ||
                                (lastVisibleItemPositions[spanCount - 4] == childCount - 1)) {
                            if (onScrollEndListener != null) {
                                onScrollEndListener.onScrollEnd();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Passing null stops end callbacks.
     */
    public void setOnScrollEndListener(OnScrollEndListener onScrollEndListener) {
        this.onScrollEndListener = onScrollEndListener;
    }

    public void setOnMyScrollListener(OnMyScrollListener onMyScrollListener) {
        this.onMyScrollListener = onMyScrollListener;
    }

    public interface OnScrollEndListener {
        void onScrollEnd();
    }

    public interface OnMyScrollListener {
        void onMyScroll(int dy);
    }

}
