/*
 * Binds the fragment's list and empty-state views from the layout and wires the withdraw button to
 * onViewClicked through a debouncing listener. unbind clears those references and the listener,
 * and it may run only once.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.incomeDetail.AllFragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class AllIncomeFragment_ViewBinding implements Unbinder {
  private AllIncomeFragment target;

  private View withdrawView;

  @UiThread
  public AllIncomeFragment_ViewBinding(final AllIncomeFragment target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view has the wrong type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.withdraw, "method 'onViewClicked'");
    withdrawView = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so one tap
    // starts one withdraw screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllIncomeFragment target = this.target;
    // A second unbind fails here, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.nodata = null;

    withdrawView.setOnClickListener(null);
    withdrawView = null;
  }
}
