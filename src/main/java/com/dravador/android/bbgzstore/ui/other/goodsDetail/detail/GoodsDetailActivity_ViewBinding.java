/*
 * Binds the views of GoodsDetailActivity by id and routes twelve clickable views to its
 * onClickView(). The constructor writes fifteen view fields straight into the activity and keeps
 * each clicked view in a view7f… field of its own. unbind() nulls the activity's fields, then
 * removes the listeners from the kept views. The two halves must stay in step: a view bound here
 * but not released there keeps its listener, which holds the activity.
 */
package com.dravador.android.bbgzstore.ui.other.goodsDetail.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.widget.BBGZRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  private GoodsDetailActivity target;

  /**
   * Kept only so unbind() can detach the listener; each such field stays non-null until then.
   */
  private View view7f090040;

  private View view7f090047;

  private View view7f09004e;

  private View view7f090055;

  private View view7f09005c;

  private View view7f090063;

  private View view7f09006a;

  private View view7f090071;

  private View view7f090078;

  private View view7f09007f;

  private View view7f090086;

  private View view7f09008d;

  /**
   * Searches from the window's decor view, so the content view must be set before binding.
   */
  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so a layout change
    // fails at bind time rather than as a null later.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", BBGZRecyclerView.class);
    target.liActionTop = Utils.findRequiredViewAsType(source, R.id.li_action_top, "field 'liActionTop'", LinearLayout.class);
    target.nomore = Utils.findRequiredViewAsType(source, R.id.nomore, "field 'nomore'", LinearLayout.class);
    target.upperll = Utils.findRequiredViewAsType(source, R.id.upperll, "field 'upperll'", LinearLayout.class);
    target.mTvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'mTvShopNum'", TextView.class);
    // The three indicators are bound as plain Views with no cast, so any view type in the layout
    // fits.
    target.ivIndicate0 = Utils.findRequiredView(source, R.id.iv_indicate_0, "field 'ivIndicate0'");
    target.ivIndicate1 = Utils.findRequiredView(source, R.id.iv_indicate_1, "field 'ivIndicate1'");
    target.ivIndicate2 = Utils.findRequiredView(source, R.id.iv_indicate_2, "field 'ivIndicate2'");
    // One local is reused for every clickable lookup. Each view is copied into its own field
    // before the next lookup overwrites the local.
    View view;
    // Pattern for the six views that are both fields and click targets: find the view, cast it to
    // the field's type, keep it, then attach a listener that forwards the tapped view.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClickView'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    view7f090040 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has run again
    // after the last accepted one, so a double tap does not call onClickView() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view, so onClickView() must tell the views apart by
        // id.
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_detail_promotion, "field 'tvPromotion' and method 'onClickView'");
    target.tvPromotion = Utils.castView(view, R.id.tv_goods_detail_promotion, "field 'tvPromotion'", TextView.class);
    view7f090047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upperbtn, "field 'upperbtn' and method 'onClickView'");
    target.upperbtn = Utils.castView(view, R.id.upperbtn, "field 'upperbtn'", TextView.class);
    view7f09004e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addtocar, "field 'addtocar' and method 'onClickView'");
    target.addtocar = Utils.castView(view, R.id.addtocar, "field 'addtocar'", TextView.class);
    view7f090055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvbuy, "field 'tvbuy' and method 'onClickView'");
    target.tvbuy = Utils.castView(view, R.id.tvbuy, "field 'tvbuy'", TextView.class);
    view7f09005c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gotogoodscar, "field 'gotogoodscar' and method 'onClickView'");
    target.gotogoodscar = Utils.castView(view, R.id.gotogoodscar, "field 'gotogoodscar'", RelativeLayout.class);
    view7f090063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The next six views only take clicks; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.edit, "method 'onClickView'");
    view7f09006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.upper, "method 'onClickView'");
    view7f090071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.li_desktop, "method 'onClickView'");
    view7f090078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_indicate_0, "method 'onClickView'");
    view7f09007f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_indicate_1, "method 'onClickView'");
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_indicate_2, "method 'onClickView'");
    view7f09008d = view;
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
    GoodsDetailActivity target = this.target;
    // A second call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen fields are cleared first; the listeners on the twelve kept views are removed
    // after.
    target.smartRefreshLayout = null;
    target.recyclerview = null;
    target.liActionTop = null;
    target.nomore = null;
    target.upperll = null;
    target.mTvShopNum = null;
    target.ivIndicate0 = null;
    target.ivIndicate1 = null;
    target.ivIndicate2 = null;
    target.back = null;
    target.tvPromotion = null;
    target.upperbtn = null;
    target.addtocar = null;
    target.tvbuy = null;
    target.gotogoodscar = null;

    // Detaching here breaks the link from each view to the listener that calls back into the
    // activity.
    view7f090040.setOnClickListener(null);
    view7f090040 = null;
    view7f090047.setOnClickListener(null);
    view7f090047 = null;
    view7f09004e.setOnClickListener(null);
    view7f09004e = null;
    view7f090055.setOnClickListener(null);
    view7f090055 = null;
    view7f09005c.setOnClickListener(null);
    view7f09005c = null;
    view7f090063.setOnClickListener(null);
    view7f090063 = null;
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
    view7f090078.setOnClickListener(null);
    view7f090078 = null;
    view7f09007f.setOnClickListener(null);
    view7f09007f = null;
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
    view7f09008d.setOnClickListener(null);
    view7f09008d = null;
  }
}
