/*
 * Connects VoucherListActivity's tab views, underline images and pager to its fields, routes both
 * tab clicks to onViewClicked, and undoes all of it in unbind. Each view is found by id under a
 * root view, and a missing required view makes the lookup throw.
 */
package com.dravador.android.bbgzstore.ui.order.voucher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class VoucherListActivity_ViewBinding implements Unbinder {
  private VoucherListActivity target;

  private View recommendView;
  private View optimizationView;

  @UiThread
  public VoucherListActivity_ViewBinding(VoucherListActivity target) {
    // Uses the window's decor view as root, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoucherListActivity_ViewBinding(final VoucherListActivity target, View source) {
    this.target = target;

    View view;
    // The same View object is kept in recommendView so unbind can remove its click listener after
    // the field on the activity is cleared.
    view = Utils.findRequiredView(source, R.id.recommend, "field 'recommend' and method 'onViewClicked'");
    target.recommend = Utils.castView(view, R.id.recommend, "field 'recommend'", TextView.class);
    recommendView = view;
    // Both tab listeners forward to the one onViewClicked, which tells the tabs apart by view id;
    // the debouncing base class suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.optimization, "field 'optimization' and method 'onViewClicked'");
    target.optimization = Utils.castView(view, R.id.optimization, "field 'optimization'", TextView.class);
    optimizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", ImageView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoucherListActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommend = null;
    target.line1 = null;
    target.optimization = null;
    target.line2 = null;
    target.viewpager = null;

    // Clearing the listeners drops the anonymous classes' reference to the activity held by the
    // tab views.
    recommendView.setOnClickListener(null);
    recommendView = null;
    optimizationView.setOnClickListener(null);
    optimizationView = null;
  }
}
