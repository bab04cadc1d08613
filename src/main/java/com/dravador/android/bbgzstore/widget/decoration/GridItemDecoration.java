/*
 * Sets and paints the gaps of a grid list from a Builder's settings. getItemOffsets splits the
 * horizontal space so every item gets the same total offset and so the same width, and onDraw
 * fills the row and column gaps when colours are set. The Builder resolves colours when they are
 * set, so only margins, sizes, colours and the header flag are read while laying out and drawing.
 */
package com.dravador.android.bbgzstore.widget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing for a GridLayoutManager list: outer left/right margins, a gap between columns
 * (verSize) and one below each row (horSize), so all columns keep the same width. The gaps can
 * be filled with colours. With a header, position 0 gets no spacing.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final Builder builder;
    private final Paint paint = new Paint();

    public GridItemDecoration(Builder builder) {
        this.builder = builder;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With a header, position 0 gets no offsets and the rest shift down by one, so columns
        // count from the first item after it.
        int position = parent.getChildAdapterPosition(view);
        if (builder.existHead) {
            if (position == 0) {
                return;
            }
            position--;
        }
        // The layout manager must be a GridLayoutManager. The column comes from position % span,
        // which holds only while each item takes one span.
        int span = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int column = position % span;
        // The total horizontal offset each item gets. With span 3, margins 30 and 30, and a column
        // gap of 12: each = (60 + 24) / 3 = 28.
        float each = (builder.leftMargin + builder.rightMargin + (span - 1) * builder.verSize) / (float) span;
        // Continuing the example, the left offsets are 30, 14 and -2 and the right ones -2, 14 and
        // 30. Neighbouring offsets add up to 12, and the outer ones are 30.
        outRect.left = (int) (builder.leftMargin + column * (builder.verSize - each));
        outRect.right = (int) (each - outRect.left);
        outRect.bottom = builder.horSize;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (builder.existHead && parent.getChildAdapterPosition(child) == 0) {
                continue;
            }
            // A colour of 0 means none was set, so that gap is not painted.
            if (builder.horColor != 0) {
                paint.setColor(builder.horColor);
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + builder.horSize, paint);
            }
            if (builder.verColor != 0) {
                paint.setColor(builder.verColor);
                // The column gap is painted to the right of each item and runs down through the
                // row gap, so the corners are filled.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + builder.verSize, child.getBottom() + builder.horSize, paint);
            }
        }
    }

    public static class Builder {

        private final Context context;
        private int leftMargin;
        private int rightMargin;
        private int verSize;
        private int horSize;
        private int verColor;
        private int horColor;
        private boolean existHead;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder margin(int left, int right) {
            leftMargin = left;
            rightMargin = right;
            return this;
        }

        /**
         * Gap between columns, in pixels.
         */
        public Builder verSize(int size) {
            verSize = size;
            return this;
        }

        /**
         * Gap below each row, in pixels.
         */
        public Builder horSize(int size) {
            horSize = size;
            return this;
        }

        /**
         * Takes a colour resource id and resolves it here to a colour value.
         */
        public Builder verColor(int colorRes) {
            verColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder horColor(int colorRes) {
            horColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        public Builder isExistHead(boolean existHead) {
            this.existHead = existHead;
            return this;
        }
    }
}
