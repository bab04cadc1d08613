/*
 * Connects GoodsManageActivity's annotated view fields and its onViewClicked handler to views in
 * the layout, and undoes that on unbind. The constructor looks up each id under source, which is
 * the window's decor view when only the activity is given. It fails if a required view is missing
 * or has the wrong type. Clicks on the two tabs pass through debouncing listeners to
 * onViewClicked. The two clicked views are kept so unbind can detach their listeners; unbind
 * clears the activity's view fields and may run once.
 */
package com.dravador.android.bbgzstore.ui.home.goodsManage;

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

public class GoodsManageActivity_ViewBinding implements Unbinder {
  private GoodsManageActivity target;

  private View recommendClickView;
  private View optimizationClickView;

  @UiThread
  public GoodsManageActivity_ViewBinding(GoodsManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsManageActivity_ViewBinding(final GoodsManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.recommend, "field 'recommend' and method 'onViewClicked'");
    target.recommend = Utils.castView(view, R.id.recommend, "field 'recommend'", TextView.class);
    // Kept so unbind can remove this listener later.
    recommendClickView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.optimization, "field 'optimization' and method 'onViewClicked'");
    target.optimization = Utils.castView(view, R.id.optimization, "field 'optimization'", TextView.class);
    optimizationClickView = view;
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
    GoodsManageActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommend = null;
    target.line1 = null;
    target.optimization = null;
    target.line2 = null;
    target.viewpager = null;

    // Detaching the listeners stops these views from holding callbacks into the unbound activity.
    recommendClickView.setOnClickListener(null);
    recommendClickView = null;
    optimizationClickView.setOnClickListener(null);
    optimizationClickView = null;
  }
}
