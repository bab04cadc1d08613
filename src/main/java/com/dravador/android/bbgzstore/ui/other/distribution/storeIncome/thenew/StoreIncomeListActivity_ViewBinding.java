/*
 * Looks up the four views the store income list uses by id and stores them in the activity's
 * fields. A lookup fails with an error naming the field if the view is missing or has another
 * type. The one-argument constructor searches the activity's whole decor view. unbind nulls those
 * fields and may run only once.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.storeIncome.thenew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreIncomeListActivity_ViewBinding implements Unbinder {
  private StoreIncomeListActivity target;

  @UiThread
  public StoreIncomeListActivity_ViewBinding(StoreIncomeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreIncomeListActivity_ViewBinding(StoreIncomeListActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreIncomeListActivity target = this.target;
    // target doubles as the bound flag: it is null only after an earlier unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.nodata = null;
    target.title = null;
  }
}
