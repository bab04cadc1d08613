/*
 * Looks up LogisticsListActivity's list, refresh layout and empty view by id and stores them in
 * the activity's fields. A lookup throws if a view is missing or has the wrong type. unbind nulls
 * those fields and may run only once. The header views are not handled here, because the activity
 * finds them itself.
 */
package com.dravador.android.bbgzstore.ui.order.logistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LogisticsListActivity_ViewBinding implements Unbinder {
  private LogisticsListActivity target;

  @UiThread
  public LogisticsListActivity_ViewBinding(LogisticsListActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsListActivity_ViewBinding(LogisticsListActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsListActivity target = this.target;
    // target doubles as the bound flag, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.nodata = null;
  }
}
