/* Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (com.chad.library, not served): typed item. */
package com.chad.library.adapter.base.entity;

/**
 * An item that says which row type (layout) it uses.
 */
public interface MultiItemEntity {

    int getItemType();
}
