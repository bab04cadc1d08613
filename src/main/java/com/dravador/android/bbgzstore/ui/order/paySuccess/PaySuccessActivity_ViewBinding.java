/*
 * Wires the two buttons of PaySuccessActivity to its onClick and later releases them. The
 * constructor finds each view, throwing if either is missing from the layout. It then sets a
 * debouncing listener on each, which drops a repeat click that arrives in quick succession. unbind
 * clears both listeners and references and may be called only once.
 */
package com.dravador.android.bbgzstore.ui.order.paySuccess;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

/**
 * 支付成功
 */
public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;
  private View viewGotohome;
  private View viewGotoorder;

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    // Searches the whole window, so both ids must exist in the Activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.gotohome, "method 'onClick'");
    viewGotohome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gotoorder, "method 'onClick'");
    viewGotoorder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewGotohome.setOnClickListener(null);
    viewGotohome = null;
    viewGotoorder.setOnClickListener(null);
    viewGotoorder = null;
  }
}
