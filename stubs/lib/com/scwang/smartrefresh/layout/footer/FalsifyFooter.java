/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served): the empty "falsify" footer. */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.view.View;

import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * A footer that shows nothing, so pulling up loads nothing.
 */
public class FalsifyFooter extends View implements RefreshFooter {

    public FalsifyFooter(Context context) {
        super(context);
    }
}
