/*
 * Binds CashierActivity's views from a source view and wires three clickable views to the
 * activity's single onClick method. unbind undoes all of it. The constructor looks up each view by
 * id and fails if one is missing or has the wrong type. It also keeps its own references to the
 * three click targets, so that unbind can detach their listeners after it nulls the activity's
 * fields. unbind may run once; a second call throws.
 */
package com.dravador.android.bbgzstore.ui.order.cashier;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class CashierActivity_ViewBinding implements Unbinder {
  private CashierActivity target;

  private View btngotopayView;

  private View gotoCustomerView;

  private View ivTitleFinishView;

  @UiThread
  public CashierActivity_ViewBinding(CashierActivity target) {
    // The window's decor view is the lookup root here, so this form must run after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashierActivity_ViewBinding(final CashierActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // btngotopay needs both an activity field and a click handler, so it is found once as a plain
    // View, cast for the field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btngotopay, "field 'btngotopay' and method 'onClick'");
    target.btngotopay = Utils.castView(view, R.id.btngotopay, "field 'btngotopay'", TextView.class);
    btngotopayView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still
    // pending, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // gotoCustomer and iv_title_finish are click targets only and have no activity field, so this
    // class holds them in order to clear their listeners later.
    view = Utils.findRequiredView(source, R.id.gotoCustomer, "method 'onClick'");
    gotoCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_finish, "method 'onClick'");
    ivTitleFinishView = view;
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
    CashierActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.time = null;
    target.price = null;
    target.btngotopay = null;

    btngotopayView.setOnClickListener(null);
    btngotopayView = null;
    gotoCustomerView.setOnClickListener(null);
    gotoCustomerView = null;
    ivTitleFinishView.setOnClickListener(null);
    ivTitleFinishView = null;
  }
}
