/* Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library, not served): drag callbacks. */
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;

/**
 * Told when a row drag starts, each time the row passes another, and when it ends; positions
 * are item positions (headers not counted).
 */
public interface OnItemDragListener {

    void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos);
}
