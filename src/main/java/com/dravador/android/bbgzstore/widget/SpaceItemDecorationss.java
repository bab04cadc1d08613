/*
 * Gives each RecyclerView item mSpace on its left, right and bottom, and, in vertical lists, top
 * space for the first item.
 */
package com.dravador.android.bbgzstore.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecorationss extends RecyclerView.ItemDecoration {

    int mSpace;
    boolean isHORIZONTAL;

    public SpaceItemDecorationss(int space, boolean isHORIZONTAL) {
        this.mSpace = space;
        this.isHORIZONTAL = isHORIZONTAL;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = mSpace;
        outRect.right = mSpace;
        outRect.bottom = mSpace;

        // Add top margin only for the first item to avoid double space between items
        if (!isHORIZONTAL){
        // With space 8 in a vertical list, the first item gets 8 above it, and each gap between
        // items is 8, coming from the upper item's bottom alone.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = mSpace;
        }
    }
    }
}
