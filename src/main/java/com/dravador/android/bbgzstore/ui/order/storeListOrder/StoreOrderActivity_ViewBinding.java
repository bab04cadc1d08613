/*
 * Links StoreOrderActivity's view fields to the layout and sends clicks on the three tab views and
 * the back view to its onClick. The two-argument constructor looks up each required view by id
 * under source. The clicked views are kept in fields so unbind can remove their listeners. unbind
 * clears every field it set and may run only once per binding.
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

public class StoreOrderActivity_ViewBinding implements Unbinder {
  private StoreOrderActivity target;

  /**
   * Held only so unbind can remove the click listener set on this view.
   */
  private View view2131231985;

  private View view2131231987;

  private View view2131231997;

  private View view2131230834;

  @UiThread
  public StoreOrderActivity_ViewBinding(StoreOrderActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreOrderActivity_ViewBinding(final StoreOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rbOrderAllTxt = Utils.findRequiredViewAsType(source, R.id.rbOrderAll_txt, "field 'rbOrderAllTxt'", TextView.class);
    target.rbOrderFreezingTxt = Utils.findRequiredViewAsType(source, R.id.rbOrderFreezing_txt, "field 'rbOrderFreezingTxt'", TextView.class);
    target.rbOrderfinishTxt = Utils.findRequiredViewAsType(source, R.id.rbOrderfinish_txt, "field 'rbOrderfinishTxt'", TextView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    // All four views share the single onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rbOrderAll, "method 'onClick'");
    view2131231985 = view;
    // DebouncingOnClickListener from ButterKnife suppresses rapid repeat clicks before they reach
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbOrderFreezing, "method 'onClick'");
    view2131231987 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rbOrderfinish, "method 'onClick'");
    view2131231997 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    view2131230834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreOrderActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding the views after unbinding.
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.rbOrderAllTxt = null;
    target.rbOrderFreezingTxt = null;
    target.rbOrderfinishTxt = null;
    target.nodata = null;

    // Detaching the listeners drops their references to the activity.
    view2131231985.setOnClickListener(null);
    view2131231985 = null;
    view2131231987.setOnClickListener(null);
    view2131231987 = null;
    view2131231997.setOnClickListener(null);
    view2131231997 = null;
    view2131230834.setOnClickListener(null);
    view2131230834 = null;
  }
}
