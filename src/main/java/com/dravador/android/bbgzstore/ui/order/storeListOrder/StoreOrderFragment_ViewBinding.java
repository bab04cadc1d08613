/*
 * Ties StoreOrderFragment to its layout. The constructor finds each required view by id and stores
 * it in the fragment's fields, and it attaches click listeners to the three tab views that forward
 * to target.onClick. unbind undoes all of this and marks itself done by clearing target.
 */
package com.dravador.android.bbgzstore.ui.order.storeListOrder;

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

public class StoreOrderFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bindings are active; null after unbind.
   */
  private StoreOrderFragment target;

  /**
   * These three fields keep the clickable tab views so unbind can remove their listeners later.
   */
  private View view2131231496;

  private View view2131231498;

  private View view2131231508;

  @UiThread
  public StoreOrderFragment_ViewBinding(final StoreOrderFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error that names the field if the id is missing from the layout or
    // has the wrong view type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rbOrderAllTxt = Utils.findRequiredViewAsType(source, R.id.rbOrderAll_txt, "field 'rbOrderAllTxt'", TextView.class);
    target.rbOrderFreezingTxt = Utils.findRequiredViewAsType(source, R.id.rbOrderFreezing_txt, "field 'rbOrderFreezingTxt'", TextView.class);
    target.rbOrderfinishTxt = Utils.findRequiredViewAsType(source, R.id.rbOrderfinish_txt, "field 'rbOrderfinishTxt'", TextView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rbOrderAll, "method 'onClick'");
    view2131231496 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on a tab starts one
    // reload, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbOrderFreezing, "method 'onClick'");
    view2131231498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbOrderfinish, "method 'onClick'");
    view2131231508 = view;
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
    StoreOrderFragment target = this.target;
    // A second unbind call throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared so that it holds no views after unbinding.
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.rbOrderAllTxt = null;
    target.rbOrderFreezingTxt = null;
    target.rbOrderfinishTxt = null;
    target.nodata = null;

    // Each listener is removed before its view reference is dropped, so the tab views no longer
    // call back into the fragment.
    view2131231496.setOnClickListener(null);
    view2131231496 = null;
    view2131231498.setOnClickListener(null);
    view2131231498 = null;
    view2131231508.setOnClickListener(null);
    view2131231508 = null;
  }
}
