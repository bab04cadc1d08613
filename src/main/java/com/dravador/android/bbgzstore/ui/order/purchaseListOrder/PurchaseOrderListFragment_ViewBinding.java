/*
 * Connects the fragment to its layout. The constructor finds eight views by id and stores them in
 * the fragment's fields. It also attaches debounced click listeners to the five tab containers,
 * all of which call the fragment's onClick, and keeps those views so unbind can detach them.
 * unbind clears the fields and listeners, and a second call throws.
 */
package com.dravador.android.bbgzstore.ui.order.purchaseListOrder;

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

public class PurchaseOrderListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment stays held until unbind; null marks bindings that are already cleared.
   */
  private PurchaseOrderListFragment target;

  /**
   * These container views are kept only so unbind can remove their listeners.
   */
  private View rbOrderAllView;
  private View rbOrderWaitPayView;
  private View rbOrderWaitSendView;
  private View rbOrderWaitRecView;
  private View rbOrderWaitComView;

  @UiThread
  public PurchaseOrderListFragment_ViewBinding(final PurchaseOrderListFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or has the wrong type; the
    // quoted text names the field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rbOrderAllTxt = Utils.findRequiredViewAsType(source, R.id.rbOrderAll_txt, "field 'rbOrderAllTxt'", TextView.class);
    target.rbOrderWaitPayTxt = Utils.findRequiredViewAsType(source, R.id.rbOrderWaitPay_txt, "field 'rbOrderWaitPayTxt'", TextView.class);
    target.rbOrderWaitSendTxt = Utils.findRequiredViewAsType(source, R.id.rbOrderWaitSend_txt, "field 'rbOrderWaitSendTxt'", TextView.class);
    target.rbOrderWaitRecTxt = Utils.findRequiredViewAsType(source, R.id.rbOrderWaitRec_txt, "field 'rbOrderWaitRecTxt'", TextView.class);
    target.rbOrderWaitComTxt = Utils.findRequiredViewAsType(source, R.id.rbOrderWaitCom_txt, "field 'rbOrderWaitComTxt'", TextView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    // Clicks go to the tab containers, not the _txt labels; onClick tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rbOrderAll, "method 'onClick'");
    rbOrderAllView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so one tap does not clear and
    // refetch the list twice.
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
    view = Utils.findRequiredView(source, R.id.rbOrderWaitRec, "method 'onClick'");
    rbOrderWaitRecView = view;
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
    PurchaseOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown so any later call hits the guard above.
    this.target = null;

    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.rbOrderAllTxt = null;
    target.rbOrderWaitPayTxt = null;
    target.rbOrderWaitSendTxt = null;
    target.rbOrderWaitRecTxt = null;
    target.rbOrderWaitComTxt = null;
    target.nodata = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbind.
    rbOrderAllView.setOnClickListener(null);
    rbOrderAllView = null;
    rbOrderWaitPayView.setOnClickListener(null);
    rbOrderWaitPayView = null;
    rbOrderWaitSendView.setOnClickListener(null);
    rbOrderWaitSendView = null;
    rbOrderWaitRecView.setOnClickListener(null);
    rbOrderWaitRecView = null;
    rbOrderWaitComView.setOnClickListener(null);
    rbOrderWaitComView = null;
  }
}
