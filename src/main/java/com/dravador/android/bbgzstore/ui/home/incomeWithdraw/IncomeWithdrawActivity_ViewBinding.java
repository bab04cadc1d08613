/*
 * Binds the activity's list view into its recyclerview field and clears it again on unbind. The
 * one-argument constructor searches the whole window through the decor view. unbind can run only
 * once and throws on a second call.
 */
package com.dravador.android.bbgzstore.ui.home.incomeWithdraw;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class IncomeWithdrawActivity_ViewBinding implements Unbinder {
  private IncomeWithdrawActivity target;

  @UiThread
  public IncomeWithdrawActivity_ViewBinding(IncomeWithdrawActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeWithdrawActivity_ViewBinding(IncomeWithdrawActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IncomeWithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
