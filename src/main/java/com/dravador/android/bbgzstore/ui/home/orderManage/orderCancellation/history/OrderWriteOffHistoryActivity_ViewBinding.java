/*
 * Connects the write-off history activity's two view fields to views in its layout by id, and
 * clears them on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws if a view is absent or has the wrong type. unbind may run only
 * once: a second call finds target null and throws IllegalStateException.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation.history;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderWriteOffHistoryActivity_ViewBinding implements Unbinder {
  private OrderWriteOffHistoryActivity target;

  public OrderWriteOffHistoryActivity_ViewBinding(OrderWriteOffHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderWriteOffHistoryActivity_ViewBinding(OrderWriteOffHistoryActivity target,
      View source) {
    this.target = target;

    target.refreshOrderWriteOffHistory = Utils.findRequiredViewAsType(source, R.id.refresh_order_write_off_history, "field 'refreshOrderWriteOffHistory'", SmartRefreshLayout.class);
    target.rvOrderWriteOffHistory = Utils.findRequiredViewAsType(source, R.id.rv_order_write_off_history, "field 'rvOrderWriteOffHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderWriteOffHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshOrderWriteOffHistory = null;
    target.rvOrderWriteOffHistory = null;
  }
}
