/*
 * Binds the frozen-earnings fragment's list and empty-state views from the layout and clears both
 * on unbind. unbind may run only once, because target is nulled on the first call.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.incomeDetail.ForzenFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class ForzenIncomeFragment_ViewBinding implements Unbinder {
  private ForzenIncomeFragment target;

  @UiThread
  public ForzenIncomeFragment_ViewBinding(ForzenIncomeFragment target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent or the view is not of the requested type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForzenIncomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.nodata = null;
  }
}
