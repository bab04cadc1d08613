/*
 * Connects StoreFragment's view fields and click handling to the inflated layout. The constructor
 * looks up each view by id, assigns some of them to the fragment's fields, and gives every
 * clickable one a debouncing listener that forwards the tap to StoreFragment.onClick. Each
 * clickable view is also kept in a field of this class so that unbind can later remove its
 * listener. unbind clears both the fragment's fields and those listeners, and it can succeed only
 * once per binding.
 */
package com.dravador.android.bbgzstore.ui.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class StoreFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private StoreFragment target;

  /**
   * Each of the fourteen View fields holds one clickable view only so that unbind can remove its
   * listener.
   */
  private View view2131231338;

  private View view2131232229;

  private View view2131231309;

  private View view2131232388;

  private View view2131232390;

  private View view2131230969;

  private View view2131232849;

  private View view2131231062;

  private View view2131232242;

  private View view2131232307;

  private View view2131232850;

  private View view2131231826;

  private View view2131230847;

  private View view2131231001;

  @UiThread
  public StoreFragment_ViewBinding(final StoreFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here rather than later.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.bannerone = Utils.findRequiredViewAsType(source, R.id.bannerone, "field 'bannerone'", ImageView.class);
    // head is both a field and a click target, so it is found once, cast into the field, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.head, "field 'head' and method 'onClick'");
    target.head = Utils.castView(view, R.id.head, "field 'head'", ImageView.class);
    view2131231338 = view;
    // DebouncingOnClickListener drops further clicks that come in quick succession, which keeps a
    // double tap from opening a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.todayprofit = Utils.findRequiredViewAsType(source, R.id.todayprofit, "field 'todayprofit'", TextView.class);
    target.todaysale = Utils.findRequiredViewAsType(source, R.id.todaysale, "field 'todaysale'", TextView.class);
    target.canWithdraw = Utils.findRequiredViewAsType(source, R.id.canWithdraw, "field 'canWithdraw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shareBtn, "field 'shareBtn' and method 'onClick'");
    target.shareBtn = Utils.castView(view, R.id.shareBtn, "field 'shareBtn'", TextView.class);
    view2131232229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // gotoApplet has no field in the fragment; the view is kept here only for its listener.
    view = Utils.findRequiredView(source, R.id.gotoApplet, "method 'onClick'");
    view2131231309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // todayprofitBtn and todaysaleBtn get separate listeners but reach the same case in onClick.
    view = Utils.findRequiredView(source, R.id.todayprofitBtn, "method 'onClick'");
    view2131232388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.todaysaleBtn, "method 'onClick'");
    view2131232390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.canWithdrawBtn, "method 'onClick'");
    view2131230969 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.warehouseBtn, "method 'onClick'");
    view2131232849 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cutPriceBtn, "method 'onClick'");
    view2131231062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shelfBtn, "method 'onClick'");
    view2131232242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.supportGoodsBtn, "method 'onClick'");
    view2131232307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.warehouseOrderBtn, "method 'onClick'");
    view2131232850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.noticesBtn, "method 'onClick'");
    view2131231826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bannerBtn, "method 'onClick'");
    view2131230847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // certificationBtn is the last of the fourteen click targets; each one calls the same onClick,
    // which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.certificationBtn, "method 'onClick'");
    view2131231001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the view fields first and then removes each stored listener, so the views no longer
   * hold the fragment through their listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    StoreFragment target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the nine views that have fragment fields are nulled here; fields such as storeName hold
    // data and are left untouched.
    target.smartRefreshLayout = null;
    target.banner = null;
    target.bannerone = null;
    target.head = null;
    target.name = null;
    target.todayprofit = null;
    target.todaysale = null;
    target.canWithdraw = null;
    target.shareBtn = null;

    // Each listener is removed before its field is cleared, because the field is the only handle
    // this class has on that view.
    view2131231338.setOnClickListener(null);
    view2131231338 = null;
    view2131232229.setOnClickListener(null);
    view2131232229 = null;
    view2131231309.setOnClickListener(null);
    view2131231309 = null;
    view2131232388.setOnClickListener(null);
    view2131232388 = null;
    view2131232390.setOnClickListener(null);
    view2131232390 = null;
    view2131230969.setOnClickListener(null);
    view2131230969 = null;
    view2131232849.setOnClickListener(null);
    view2131232849 = null;
    view2131231062.setOnClickListener(null);
    view2131231062 = null;
    view2131232242.setOnClickListener(null);
    view2131232242 = null;
    view2131232307.setOnClickListener(null);
    view2131232307 = null;
    view2131232850.setOnClickListener(null);
    view2131232850 = null;
    view2131231826.setOnClickListener(null);
    view2131231826 = null;
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
    view2131231001.setOnClickListener(null);
    view2131231001 = null;
  }
}
