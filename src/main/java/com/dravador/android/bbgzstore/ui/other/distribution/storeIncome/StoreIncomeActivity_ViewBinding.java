/*
 * Binds the activity's RecyclerView, SmartRefreshLayout and EmptyView fields to the views with the
 * matching ids, and clears them again on unbind. The one-argument constructor searches the
 * window's decor view, so it must run after the activity's content view is set.
 * findRequiredViewAsType fails, naming the quoted field, if a view is missing or has another type.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.storeIncome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreIncomeActivity_ViewBinding implements Unbinder {
  private StoreIncomeActivity target;

  @UiThread
  public StoreIncomeActivity_ViewBinding(StoreIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreIncomeActivity_ViewBinding(StoreIncomeActivity target, View source) {
    this.target = target;

    target.rvStoreIncome = Utils.findRequiredViewAsType(source, R.id.rv_store_income, "field 'rvStoreIncome'", RecyclerView.class);
    target.refreshStoreIncome = Utils.findRequiredViewAsType(source, R.id.refresh_store_income, "field 'refreshStoreIncome'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_store_income, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreIncomeActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStoreIncome = null;
    target.refreshStoreIncome = null;
    target.emptyView = null;
  }
}
