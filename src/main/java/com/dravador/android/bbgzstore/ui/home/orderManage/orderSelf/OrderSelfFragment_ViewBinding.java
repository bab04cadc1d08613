/*
 * Connects OrderSelfFragment's annotated fields and click handler to views found under the given
 * root view, and undoes this in unbind. The constructor assigns each field by id and fails at once
 * if a required view is absent or of the wrong type. It then attaches one debouncing listener per
 * tab view, each forwarding to target.onClick. The four tab views are kept in fields so unbind can
 * detach their listeners before clearing both the fragment's fields and its own references.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderSelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderSelfFragment_ViewBinding implements Unbinder {
  private OrderSelfFragment target;

  private View rbOrderAllView;
  private View rbOrderWaitPayView;
  private View rbOrderWaitSendView;
  private View rbOrderWaitComView;

  @UiThread
  public OrderSelfFragment_ViewBinding(final OrderSelfFragment target, View source) {
    this.target = target;

    // The string argument names the field in the error raised when the view is missing or of
    // another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rbOrderAllTxt = Utils.findRequiredViewAsType(source, R.id.rbOrderAll_txt, "field 'rbOrderAllTxt'", TextView.class);
    target.rbOrderWaitPayTxt = Utils.findRequiredViewAsType(source, R.id.rbOrderWaitPay_txt, "field 'rbOrderWaitPayTxt'", TextView.class);
    target.rbOrderWaitSendTxt = Utils.findRequiredViewAsType(source, R.id.rbOrderWaitSend_txt, "field 'rbOrderWaitSendTxt'", TextView.class);
    target.rbOrderWaitComTxt = Utils.findRequiredViewAsType(source, R.id.rbOrderWaitCom_txt, "field 'rbOrderWaitComTxt'", TextView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rbOrderAll, "method 'onClick'");
    rbOrderAllView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // handled, so a fast double tap on a tab runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbOrderWaitPay, "method 'onClick'");
    rbOrderWaitPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbOrderWaitSend, "method 'onClick'");
    rbOrderWaitSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbOrderWaitCom, "method 'onClick'");
    rbOrderWaitComView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderSelfFragment target = this.target;
    // A second call to unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.rbOrderAllTxt = null;
    target.rbOrderWaitPayTxt = null;
    target.rbOrderWaitSendTxt = null;
    target.rbOrderWaitComTxt = null;
    target.nodata = null;

    // Listeners are removed before the references are dropped, because each listener holds the
    // fragment and the views would otherwise keep it reachable.
    rbOrderAllView.setOnClickListener(null);
    rbOrderAllView = null;
    rbOrderWaitPayView.setOnClickListener(null);
    rbOrderWaitPayView = null;
    rbOrderWaitSendView.setOnClickListener(null);
    rbOrderWaitSendView = null;
    rbOrderWaitComView.setOnClickListener(null);
    rbOrderWaitComView = null;
  }
}
