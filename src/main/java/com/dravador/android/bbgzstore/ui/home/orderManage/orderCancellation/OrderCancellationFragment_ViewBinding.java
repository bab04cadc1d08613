/*
 * Looks up the write-off fragment's search text, top bar and list from its layout, and clears
 * those fields on unbind. A missing id or wrong view type makes the lookup throw, and a second
 * unbind throws because target is already null.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class OrderCancellationFragment_ViewBinding implements Unbinder {
  private OrderCancellationFragment target;

  public OrderCancellationFragment_ViewBinding(OrderCancellationFragment target, View source) {
    this.target = target;

    target.tvOrderCancellationCode = Utils.findRequiredViewAsType(source, R.id.tv_order_cancellation_code, "field 'tvOrderCancellationCode'", TextView.class);
    target.llOrderCancellationTop = Utils.findRequiredViewAsType(source, R.id.ll_order_cancellation_top, "field 'llOrderCancellationTop'", LinearLayout.class);
    target.rvOrderCancellation = Utils.findRequiredViewAsType(source, R.id.rv_order_cancellation, "field 'rvOrderCancellation'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderCancellationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the exception above.
    this.target = null;

    target.tvOrderCancellationCode = null;
    target.llOrderCancellationTop = null;
    target.rvOrderCancellation = null;
  }
}
