/*
 * Connects the views of the search-result filter screen to fields of SearchResultFilterActivity
 * and routes clicks on eight of them to its onViewClicked. The constructor looks up each view by
 * id in a source view, casts it to the field's type and stores it on the activity. For clickable
 * views it also keeps the view in a private field so that unbind can later detach the listener.
 * unbind reverses all of this and may only be called once per binding.
 */
package com.dravador.android.bbgzstore.ui.home.search.result;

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
import com.dravador.android.bbgzstore.widget.EmptyView;
import com.dravador.android.bbgzstore.widget.LineView;
import com.dravador.android.bbgzstore.widget.ScrollTopButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchResultFilterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind reads and clears it before doing anything else.
   */
  private SearchResultFilterActivity target;

  /**
   * Each ...ClickedView field holds a view that received a click listener and is kept only so
   * unbind can clear that listener.
   */
  private View titleBackClickedView;

  private View searchClickedView;

  private View rlHaveGoodsClickedView;

  private View tvSaleClickedView;

  private View rlPriceClickedView;

  private View rlShaixuanClickedView;

  private View scrollTopClickedView;

  private View grayBgClickedView;

  /**
   * Binds against the activity's window decor view, so the content view must already be set before
   * this runs, or the required lookups fail.
   */
  public SearchResultFilterActivity_ViewBinding(SearchResultFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the view to search in explicitly, so the same bindings can be made against any view that
   * contains these ids.
   */
  public SearchResultFilterActivity_ViewBinding(final SearchResultFilterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description string names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'ivTitleBack' and method 'onViewClicked'");
    target.ivTitleBack = Utils.castView(view, R.id.iv_title_back, "field 'ivTitleBack'", ImageView.class);
    titleBackClickedView = view;
    // The listener captures target, so it forwards to the activity that was bound. The debouncing
    // base class filters rapid repeated clicks before doClick runs. Every clickable view shares
    // the single onViewClicked handler, which must tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call, and no reference to them
    // is kept here.
    target.tvSearchKeyword = Utils.findRequiredViewAsType(source, R.id.tv_search_keyword, "field 'tvSearchKeyword'", TextView.class);
    target.tvItemNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_number, "field 'tvItemNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_searh, "field 'ivSearh' and method 'onViewClicked'");
    target.ivSearh = Utils.castView(view, R.id.iv_searh, "field 'ivSearh'", ImageView.class);
    searchClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLay = Utils.findRequiredViewAsType(source, R.id.title_lay, "field 'titleLay'", RelativeLayout.class);
    target.idLine = Utils.findRequiredViewAsType(source, R.id.id_line, "field 'idLine'", LineView.class);
    // The field tvZonghe is filled from tv_the_new and ivZongheArrow from iv_the_new, so layout
    // edits must keep those ids.
    target.tvZonghe = Utils.findRequiredViewAsType(source, R.id.tv_the_new, "field 'tvZonghe'", TextView.class);
    target.ivZongheArrow = Utils.findRequiredViewAsType(source, R.id.iv_the_new, "field 'ivZongheArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlHaveGoods, "field 'rlHaveGoods' and method 'onViewClicked'");
    target.rlHaveGoods = Utils.castView(view, R.id.rlHaveGoods, "field 'rlHaveGoods'", RelativeLayout.class);
    rlHaveGoodsClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSale, "field 'tvSale' and method 'onViewClicked'");
    target.tvSale = Utils.castView(view, R.id.tvSale, "field 'tvSale'", TextView.class);
    tvSaleClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.ivPriceUp = Utils.findRequiredViewAsType(source, R.id.iv_price_up, "field 'ivPriceUp'", ImageView.class);
    target.ivPriceDown = Utils.findRequiredViewAsType(source, R.id.iv_price_down, "field 'ivPriceDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlPrice, "field 'rlPrice' and method 'onViewClicked'");
    target.rlPrice = Utils.castView(view, R.id.rlPrice, "field 'rlPrice'", RelativeLayout.class);
    rlPriceClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShaixuan = Utils.findRequiredViewAsType(source, R.id.tv_shaixuan, "field 'tvShaixuan'", TextView.class);
    target.ivShaixuan = Utils.findRequiredViewAsType(source, R.id.iv_shaixuan, "field 'ivShaixuan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlShaixuan, "field 'rlShaixuan' and method 'onViewClicked'");
    target.rlShaixuan = Utils.castView(view, R.id.rlShaixuan, "field 'rlShaixuan'", RelativeLayout.class);
    rlShaixuanClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.catgoryLay = Utils.findRequiredViewAsType(source, R.id.catgory_lay, "field 'catgoryLay'", LinearLayout.class);
    target.addLinetwo = Utils.findRequiredViewAsType(source, R.id.add_linetwo, "field 'addLinetwo'", LineView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rvGoods, "field 'rvGoods'", BBGZRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_search_result, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.scrollTopButton, "field 'scrollTopButton' and method 'onViewClicked'");
    target.scrollTopButton = Utils.castView(view, R.id.scrollTopButton, "field 'scrollTopButton'", ScrollTopButton.class);
    scrollTopClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vTransparentLay and viewGrayBg are kept as plain View, so no cast is done and any view type
    // with these ids is accepted.
    target.vTransparentLay = Utils.findRequiredView(source, R.id.v_transparent_lay, "field 'vTransparentLay'");
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.shoppingcar_empty_lay, "field 'emptyView'", EmptyView.class);
    // viewGrayBg is both a stored field and a click target, so it is also recorded in
    // grayBgClickedView.
    view = Utils.findRequiredView(source, R.id.view_gray_bg, "field 'viewGrayBg' and method 'onViewClicked'");
    target.viewGrayBg = view;
    grayBgClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    target.tvCategoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_category_title, "field 'tvCategoryTitle'", TextView.class);
    target.ivFilterPriceArrow = Utils.findRequiredViewAsType(source, R.id.iv_filter_price_arrow, "field 'ivFilterPriceArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchResultFilterActivity target = this.target;
    // A second call finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a failure later in unbind still leaves the binding marked as
    // released.
    this.target = null;

    // Nulling every field drops the activity's references to its views once the screen is torn
    // down.
    target.ivTitleBack = null;
    target.tvSearchKeyword = null;
    target.tvItemNumber = null;
    target.ivSearh = null;
    target.titleLay = null;
    target.idLine = null;
    target.tvZonghe = null;
    target.ivZongheArrow = null;
    target.rlHaveGoods = null;
    target.tvSale = null;
    target.tvPrice = null;
    target.ivPriceUp = null;
    target.ivPriceDown = null;
    target.rlPrice = null;
    target.tvShaixuan = null;
    target.ivShaixuan = null;
    target.rlShaixuan = null;
    target.catgoryLay = null;
    target.addLinetwo = null;
    target.rvGoods = null;
    target.refreshLayout = null;
    target.scrollTopButton = null;
    target.vTransparentLay = null;
    target.emptyView = null;
    target.viewGrayBg = null;
    target.searchLayout = null;
    target.tvCategoryTitle = null;
    target.ivFilterPriceArrow = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // captured target; the view references are dropped afterwards.
    titleBackClickedView.setOnClickListener(null);
    titleBackClickedView = null;
    searchClickedView.setOnClickListener(null);
    searchClickedView = null;
    rlHaveGoodsClickedView.setOnClickListener(null);
    rlHaveGoodsClickedView = null;
    tvSaleClickedView.setOnClickListener(null);
    tvSaleClickedView = null;
    rlPriceClickedView.setOnClickListener(null);
    rlPriceClickedView = null;
    rlShaixuanClickedView.setOnClickListener(null);
    rlShaixuanClickedView = null;
    scrollTopClickedView.setOnClickListener(null);
    scrollTopClickedView = null;
    grayBgClickedView.setOnClickListener(null);
    grayBgClickedView = null;
  }
}
