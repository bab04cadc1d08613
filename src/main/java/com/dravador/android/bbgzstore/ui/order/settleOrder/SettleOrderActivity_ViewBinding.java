/*
 * Connects SettleOrderActivity's recyclerview and allPriceT fields to its layout and routes taps
 * on the gotopay view to the activity's onClick method. unbind undoes both.
 */
package com.dravador.android.bbgzstore.ui.order.settleOrder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class SettleOrderActivity_ViewBinding implements Unbinder {
  private SettleOrderActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View view2131231321;

  @UiThread
  public SettleOrderActivity_ViewBinding(SettleOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettleOrderActivity_ViewBinding(final SettleOrderActivity target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.allPriceT = Utils.findRequiredViewAsType(source, R.id.allPriceT, "field 'allPriceT'", TextView.class);
    view2131231321 = Utils.findRequiredView(source, R.id.gotopay, "method 'onClick'");
    // DebouncingOnClickListener ignores taps that arrive in the short window after one it has just
    // handled, so a quick double tap calls onClick once.
    view2131231321.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.allPriceT = null;

    // Removing the listener drops the view's reference to target through the anonymous listener,
    // so taps after unbind no longer reach the activity.
    view2131231321.setOnClickListener(null);
    view2131231321 = null;
  }
}
