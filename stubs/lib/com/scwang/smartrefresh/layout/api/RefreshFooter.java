/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): footer type. */
package com.scwang.smartrefresh.layout.api;

/**
 * A footer shown under the content while loading more.
 */
public interface RefreshFooter {
}
