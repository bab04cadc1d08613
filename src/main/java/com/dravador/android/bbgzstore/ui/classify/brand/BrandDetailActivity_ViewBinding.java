/*
 * Finds every view BrandDetailActivity uses on its brand page and stores each one in the
 * activity's fields. Nine of these views also get a click listener that forwards to the activity's
 * single onViewClicked(View). Each clickable view is kept in its own viewSource field so unbind
 * can remove its listener later. Binding must happen after the activity's layout is set, because
 * every lookup is required and throws when an id is absent. unbind then nulls the fields and
 * listeners, and it may run only once.
 */
package com.dravador.android.bbgzstore.ui.classify.brand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.widget.ScrollTopButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandDetailActivity_ViewBinding implements Unbinder {
  private BrandDetailActivity target;

  /**
   * Holds the back button so unbind can detach its listener; viewSource2 to viewSource9 do the
   * same for the other clickable views, in binding order.
   */
  private View viewSource;

  private View viewSource2;

  private View viewSource3;

  private View viewSource4;

  private View viewSource5;

  private View viewSource6;

  private View viewSource7;

  private View viewSource8;

  private View viewSource9;

  @UiThread
  public BrandDetailActivity_ViewBinding(BrandDetailActivity target) {
    // Uses the decor view of the activity window as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandDetailActivity_ViewBinding(final BrandDetailActivity target, View source) {
    this.target = target;

    View view;
    // The refresh layout comes from the SmartRefreshLayout library and needs no listener, so a
    // single type-checked lookup is enough.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_brand_detail, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Clickable views use a two-step lookup: findRequiredView gets a plain View for the listener,
    // then castView checks its type for the field. The description string names both the field and
    // the method so the error message can report them.
    view = Utils.findRequiredView(source, R.id.iv_brand_detail_title_back, "field 'ivBrandDetailTitleBack' and method 'onViewClicked'");
    target.ivBrandDetailTitleBack = Utils.castView(view, R.id.iv_brand_detail_title_back, "field 'ivBrandDetailTitleBack'", ImageView.class);
    viewSource = view;
    // DebouncingOnClickListener drops rapid repeat clicks. All nine listeners call the same
    // onViewClicked, so the activity tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBrandDetailTitleName = Utils.findRequiredViewAsType(source, R.id.tv_brand_detail_title_name, "field 'tvBrandDetailTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_brand_detail_title_share, "field 'ivBrandDetailTitleShare' and method 'onViewClicked'");
    target.ivBrandDetailTitleShare = Utils.castView(view, R.id.iv_brand_detail_title_share, "field 'ivBrandDetailTitleShare'", ImageView.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBrandDetailTitle = Utils.findRequiredViewAsType(source, R.id.rl_brand_detail_title, "field 'rlBrandDetailTitle'", RelativeLayout.class);
    target.ivBrandDetailBrandTopPic = Utils.findRequiredViewAsType(source, R.id.iv_brand_detail_brandTopPic, "field 'ivBrandDetailBrandTopPic'", ImageView.class);
    // The field ivBrandDetailBrandLogo holds the CardView with id card_brand_detail_brandLogo.
    // This card receives clicks, not the ImageView bound to ivBrandDetailLogo just below.
    view = Utils.findRequiredView(source, R.id.card_brand_detail_brandLogo, "field 'ivBrandDetailBrandLogo' and method 'onViewClicked'");
    target.ivBrandDetailBrandLogo = Utils.castView(view, R.id.card_brand_detail_brandLogo, "field 'ivBrandDetailBrandLogo'", CardView.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBrandDetailLogo = Utils.findRequiredViewAsType(source, R.id.iv_brand_detail_brandLogo, "field 'ivBrandDetailLogo'", ImageView.class);
    // The brand name text is clickable too and routes to the same handler as the logo card.
    view = Utils.findRequiredView(source, R.id.tv_brand_detail_brandName, "field 'tvBrandDetailBrandName' and method 'onViewClicked'");
    target.tvBrandDetailBrandName = Utils.castView(view, R.id.tv_brand_detail_brandName, "field 'tvBrandDetailBrandName'", TextView.class);
    viewSource4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field tvZonghe takes the view with id tv_the_new, and ivZongheArrow takes iv_the_new;
    // neither gets a listener here.
    target.tvZonghe = Utils.findRequiredViewAsType(source, R.id.tv_the_new, "field 'tvZonghe'", TextView.class);
    target.ivZongheArrow = Utils.findRequiredViewAsType(source, R.id.iv_the_new, "field 'ivZongheArrow'", ImageView.class);
    // This RelativeLayout receives clicks, while tvZonghe and ivZongheArrow get none.
    view = Utils.findRequiredView(source, R.id.rlHaveGoods, "field 'rlHaveGoods' and method 'onViewClicked'");
    target.rlHaveGoods = Utils.castView(view, R.id.rlHaveGoods, "field 'rlHaveGoods'", RelativeLayout.class);
    viewSource5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSale, "field 'tvSale' and method 'onViewClicked'");
    target.tvSale = Utils.castView(view, R.id.tvSale, "field 'tvSale'", TextView.class);
    viewSource6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The price label and its three arrow images are bound without listeners; rlPrice below is the
    // only clickable price view.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.ivFilterPriceArrow = Utils.findRequiredViewAsType(source, R.id.iv_filter_price_arrow, "field 'ivFilterPriceArrow'", ImageView.class);
    target.ivPriceUp = Utils.findRequiredViewAsType(source, R.id.iv_price_up, "field 'ivPriceUp'", ImageView.class);
    target.ivPriceDown = Utils.findRequiredViewAsType(source, R.id.iv_price_down, "field 'ivPriceDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlPrice, "field 'rlPrice' and method 'onViewClicked'");
    target.rlPrice = Utils.castView(view, R.id.rlPrice, "field 'rlPrice'", RelativeLayout.class);
    viewSource7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Likewise tvShaixuan and ivShaixuan have no listener, and rlShaixuan carries it.
    target.tvShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
    target.ivShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan, "field 'ivShaixuan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlShaixuan, "field 'rlShaixuan' and method 'onViewClicked'");
    target.rlShaixuan = Utils.castView(view, R.id.rlShaixuan, "field 'rlShaixuan'", RelativeLayout.class);
    viewSource8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.catgoryLay = Utils.findRequiredViewAsType(source, R.id.catgory_lay, "field 'catgoryLay'", LinearLayout.class);
    target.alBrandDetail = Utils.findRequiredViewAsType(source, R.id.al_brand_detail, "field 'alBrandDetail'", AppBarLayout.class);
    target.rvBrandDetail = Utils.findRequiredViewAsType(source, R.id.rv_brand_detail, "field 'rvBrandDetail'", RecyclerView.class);
    // The ScrollTopButton gets the same forwarding listener as the other clickable views.
    view = Utils.findRequiredView(source, R.id.stb_brand_detail, "field 'stbBrandDetail' and method 'onViewClicked'");
    target.stbBrandDetail = Utils.castView(view, R.id.stb_brand_detail, "field 'stbBrandDetail'", ScrollTopButton.class);
    viewSource9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_brand_detail, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // Bound as a plain View, so no type check or cast is applied.
    target.viewGrayBg = Utils.findRequiredView(source, R.id.v_brand_detail_gray_bg, "field 'viewGrayBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandDetailActivity target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's references to its views, so none are held through these fields after
    // unbind.
    target.refreshLayout = null;
    target.ivBrandDetailTitleBack = null;
    target.tvBrandDetailTitleName = null;
    target.ivBrandDetailTitleShare = null;
    target.rlBrandDetailTitle = null;
    target.ivBrandDetailBrandTopPic = null;
    target.ivBrandDetailBrandLogo = null;
    target.ivBrandDetailLogo = null;
    target.tvBrandDetailBrandName = null;
    target.tvZonghe = null;
    target.ivZongheArrow = null;
    target.rlHaveGoods = null;
    target.tvSale = null;
    target.tvPrice = null;
    target.ivFilterPriceArrow = null;
    target.ivPriceUp = null;
    target.ivPriceDown = null;
    target.rlPrice = null;
    target.tvShaixuan = null;
    target.ivShaixuan = null;
    target.rlShaixuan = null;
    target.catgoryLay = null;
    target.alBrandDetail = null;
    target.rvBrandDetail = null;
    target.stbBrandDetail = null;
    target.coordinatorLayout = null;
    target.viewGrayBg = null;

    // Removing each listener breaks the link from the view back to the activity, which the
    // anonymous listeners hold through the captured target. Each viewSource field is then cleared.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
    viewSource4.setOnClickListener(null);
    viewSource4 = null;
    viewSource5.setOnClickListener(null);
    viewSource5 = null;
    viewSource6.setOnClickListener(null);
    viewSource6 = null;
    viewSource7.setOnClickListener(null);
    viewSource7 = null;
    viewSource8.setOnClickListener(null);
    viewSource8 = null;
    viewSource9.setOnClickListener(null);
    viewSource9 = null;
  }
}
