/*
 * Connects MyAccountActivity's annotated fields to views in its layout and sends clicks on the two
 * tabs, set-password, recharge and back views to onViewClicked. The constructor looks up each view
 * by id; a required view that is missing makes Utils throw, with the given description in the
 * message. The clickable views are kept in fields so unbind can detach their listeners. unbind
 * then nulls the activity's view fields and can run only once.
 */
package com.dravador.android.bbgzstore.ui.mine.myaccount;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null marks the bindings as cleared.
   */
  private MyAccountActivity target;

  private View tabinView;
  private View taboutView;
  private View setpswView;
  private View gotorechargeView;
  /**
   * Back has no field in the activity, so this is the only reference to it.
   */
  private View backView;

  @UiThread
  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tabin, "field 'tabin' and method 'onViewClicked'");
    target.tabin = Utils.castView(view, R.id.tabin, "field 'tabin'", TextView.class);
    tabinView = view;
    // The debouncing listener drops rapid repeated clicks, then hands the view to onViewClicked,
    // which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tabout, "field 'tabout' and method 'onViewClicked'");
    target.tabout = Utils.castView(view, R.id.tabout, "field 'tabout'", TextView.class);
    taboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", ImageView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setpsw, "field 'setpsw' and method 'onViewClicked'");
    target.setpsw = Utils.castView(view, R.id.setpsw, "field 'setpsw'", TextView.class);
    setpswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gotorecharge, "field 'gotorecharge' and method 'onViewClicked'");
    target.gotorecharge = Utils.castView(view, R.id.gotorecharge, "field 'gotorecharge'", TextView.class);
    gotorechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Back is looked up only for its click handler, since no activity field is bound to it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountActivity target = this.target;
    // A second call throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabin = null;
    target.line1 = null;
    target.tabout = null;
    target.line2 = null;
    target.nodata = null;
    target.setpsw = null;
    target.gotorecharge = null;
    target.price = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;

    // Each listener is an inner class holding the activity, so removing it stops these views from
    // keeping the activity reachable.
    tabinView.setOnClickListener(null);
    tabinView = null;
    taboutView.setOnClickListener(null);
    taboutView = null;
    setpswView.setOnClickListener(null);
    setpswView = null;
    gotorechargeView.setOnClickListener(null);
    gotorechargeView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
