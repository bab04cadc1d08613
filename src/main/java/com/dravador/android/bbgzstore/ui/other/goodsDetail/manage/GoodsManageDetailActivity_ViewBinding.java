/*
 * Binds the activity's view fields to views found by id under a root view, and sends clicks on the
 * back button, the submit button and the three tab containers to onClickView through debouncing
 * listeners. The one-argument constructor uses the window's decor view as the root. unbind nulls
 * the fields and removes the listeners, and it can run only once, because a second call throws
 * IllegalStateException.
 */
package com.dravador.android.bbgzstore.ui.other.goodsDetail.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.widget.BBGZRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsManageDetailActivity_ViewBinding implements Unbinder {
  private GoodsManageDetailActivity target;

  /**
   * These fields keep each clickable view so unbind can remove its listener after the activity's
   * fields are cleared.
   */
  private View view7f090038;

  private View view7f090094;

  private View view7f0906b5;

  private View view7f0906b6;

  private View view7f0906b7;

  @UiThread
  public GoodsManageDetailActivity_ViewBinding(GoodsManageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsManageDetailActivity_ViewBinding(final GoodsManageDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has the wrong
    // type, and the description string names the field in that error.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", BBGZRecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.liActionTop = Utils.findRequiredViewAsType(source, R.id.li_action_top, "field 'liActionTop'", LinearLayout.class);
    target.ivIndicate0 = Utils.findRequiredView(source, R.id.iv_indicate_0, "field 'ivIndicate0'");
    target.ivIndicate1 = Utils.findRequiredView(source, R.id.iv_indicate_1, "field 'ivIndicate1'");
    target.ivIndicate2 = Utils.findRequiredView(source, R.id.iv_indicate_2, "field 'ivIndicate2'");
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClickView'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090038 = view;
    // The debouncing listener suppresses repeated clicks that arrive in quick succession, so a
    // double tap does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btngotostore, "field 'btngotostore' and method 'onClickView'");
    target.btngotostore = Utils.castView(view, R.id.btngotostore, "field 'btngotostore'", TextView.class);
    view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The tab containers have no field in the activity, so only their listener is kept.
    view = Utils.findRequiredView(source, R.id.re_indicate_0, "method 'onClickView'");
    view7f0906b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_indicate_1, "method 'onClickView'");
    view7f0906b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_indicate_2, "method 'onClickView'");
    view7f0906b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsManageDetailActivity target = this.target;
    // Nulling target first makes any later call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.liActionTop = null;
    target.ivIndicate0 = null;
    target.ivIndicate1 = null;
    target.ivIndicate2 = null;
    target.back = null;
    target.btngotostore = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    view7f090038.setOnClickListener(null);
    view7f090038 = null;
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
    view7f0906b5.setOnClickListener(null);
    view7f0906b5 = null;
    view7f0906b6.setOnClickListener(null);
    view7f0906b6 = null;
    view7f0906b7.setOnClickListener(null);
    view7f0906b7 = null;
  }
}
