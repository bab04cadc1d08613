/* Stand-in for FlexboxLayoutManager of FlexboxLayout 1.x (com.google.android.flexbox; 1.x not served, later ones are androidx). */
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items left to right from the start of each row (the ROW direction and FLEX_START
 * justification, the only ones the app asks for), wrapping to a new row when one does not fit
 * (with {@link FlexWrap#WRAP}); with {@link AlignItems#STRETCH} each item takes its row's height.
 * Scrolls vertically.
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    private int flexWrap;
    private int alignItems;
    private int scrollY;
    private int contentHeight;

    /**
     * The Context is ignored and flexWrap and alignItems start at 0, so items neither wrap nor
     * stretch until they are set; the library's Context constructor starts with WRAP and STRETCH.
     */
    public FlexboxLayoutManager(Context context) {
    }

    /**
     * Ignored: rows always run left to right, whereas the library applies the direction.
     */
    public void setFlexDirection(int flexDirection) {
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
        requestLayout();
    }

    public void setAlignItems(int alignItems) {
        this.alignItems = alignItems;
        requestLayout();
    }

    /**
     * Ignored: items always pack from the row's start, whereas the library applies the
     * justification.
     */
    public void setJustifyContent(int justifyContent) {
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int right = getWidth() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        List<View> row = new ArrayList<>();
        for (int i = 0; i < state.getItemCount(); i++) {
            // A view is made and laid out for every item, even off screen, unlike the library,
            // which lays out only visible rows.
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = widthOf(view);
            if (flexWrap == FlexWrap.WRAP && x + w > right && !row.isEmpty()) {
                layoutRow(row, y, rowHeight);
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
                row.clear();
            }
            row.add(view);
            x += w;
            rowHeight = Math.max(rowHeight, heightOf(view));
        }
        layoutRow(row, y, rowHeight);
        contentHeight = y + rowHeight + getPaddingBottom();
        scrollY = Math.max(0, Math.min(scrollY, contentHeight - getHeight()));
        offsetChildrenVertical(-scrollY);
    }

    private void layoutRow(List<View> row, int top, int rowHeight) {
        int x = getPaddingLeft();
        for (View view : row) {
            int w = widthOf(view);
            int bottom = alignItems == AlignItems.STRETCH ? top + rowHeight : top + heightOf(view);
            layoutDecoratedWithMargins(view, x, top, x + w, bottom);
            x += w;
        }
    }

    private int widthOf(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    private int heightOf(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(scrollY + dy, contentHeight - getHeight()));
        int delta = target - scrollY;
        scrollY = target;
        offsetChildrenVertical(-delta);
        return delta;
    }
}
