/*
 * Binds the activity's RecyclerView and SmartRefreshLayout fields to the views with the matching
 * ids, and clears them on unbind. The one-argument constructor searches the window's decor view,
 * so the content view must already be set. A missing view, or one of the wrong type, fails with
 * the quoted field name.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.storeIncome.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreIncomeDetailActivity_ViewBinding implements Unbinder {
  private StoreIncomeDetailActivity target;

  @UiThread
  public StoreIncomeDetailActivity_ViewBinding(StoreIncomeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreIncomeDetailActivity_ViewBinding(StoreIncomeDetailActivity target, View source) {
    this.target = target;

    target.rvIncomeDetail = Utils.findRequiredViewAsType(source, R.id.rv_income_detail, "field 'rvIncomeDetail'", RecyclerView.class);
    target.refreshIncomeDetail = Utils.findRequiredViewAsType(source, R.id.refresh_income_detail, "field 'refreshIncomeDetail'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreIncomeDetailActivity target = this.target;
    // target is cleared on the first unbind, so calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvIncomeDetail = null;
    target.refreshIncomeDetail = null;
  }
}
