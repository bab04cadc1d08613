/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): the layout as its listeners see it. */
package com.scwang.smartrefresh.layout.api;

/**
 * A refreshable layout.
 */
public interface RefreshLayout {

    /**
     * Ends the refresh started by a pull.
     */
    RefreshLayout finishRefresh();
}
