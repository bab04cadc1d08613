/*
 * Binds the add-goods activity's nineteen view fields to views found under a root and wires eight
 * of them to the activity's onViewClicked, in Butter Knife's binding style. The image views,
 * detail list, brand text and text inputs are only looked up and cast. Each clickable view is also
 * saved in a field of this class so unbind can detach its listener. unbind must run once: it nulls
 * every activity field and listener, and a second call throws.
 */
package com.dravador.android.bbgzstore.ui.home.addgoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;

public class AddGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private AddGoodsActivity target;

  /**
   * One saved view per click handler; unbind needs these because the activity fields are already
   * null when listeners are removed.
   */
  private View btnAddGoodsWarehouseView;
  private View btnAddGoodsSaleView;
  private View tvAddGoodsCategoryView;
  private View tvAddGoodsCountryView;
  private View ivAddGoodsClear1View;
  private View ivAddGoodsClear2View;
  private View rlAddGoodsPic1View;
  private View rlAddGoodsPic2View;

  @UiThread
  public AddGoodsActivity_ViewBinding(AddGoodsActivity target) {
    // Searches from the window's decor view, so every id must exist in the activity's layout when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddGoodsActivity_ViewBinding(final AddGoodsActivity target, View source) {
    this.target = target;

    // view is reused for each clickable id: found, cast into the activity field, saved here, then
    // given a listener.
    View view;
    // A missing id or wrong view type makes a required lookup throw; the quoted text names the
    // field in that error.
    target.ivAddGoodsPic1 = Utils.findRequiredViewAsType(source, R.id.iv_add_goods_pic1, "field 'ivAddGoodsPic1'", ImageView.class);
    target.ivAddGoodsPic2 = Utils.findRequiredViewAsType(source, R.id.iv_add_goods_pic2, "field 'ivAddGoodsPic2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_goods_warehouse, "field 'btnAddGoodsWarehouse' and method 'onViewClicked'");
    target.btnAddGoodsWarehouse = Utils.castView(view, R.id.btn_add_goods_warehouse, "field 'btnAddGoodsWarehouse'", Button.class);
    btnAddGoodsWarehouseView = view;
    // The debouncing listener ignores a further click until the main thread has moved past the one
    // just handled, so rapid repeat taps call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight handlers call the same onViewClicked, which has to tell them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_goods_sale, "field 'btnAddGoodsSale' and method 'onViewClicked'");
    target.btnAddGoodsSale = Utils.castView(view, R.id.btn_add_goods_sale, "field 'btnAddGoodsSale'", Button.class);
    btnAddGoodsSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The detail list is only looked up; no adapter or handler is set on it here.
    target.rvAddGoodsDetail = Utils.findRequiredViewAsType(source, R.id.rv_add_goods_detail, "field 'rvAddGoodsDetail'", RecyclerView.class);
    // Category and country texts take clicks, while the brand text bound below does not.
    view = Utils.findRequiredView(source, R.id.tv_add_goods_category, "field 'tvAddGoodsCategory' and method 'onViewClicked'");
    target.tvAddGoodsCategory = Utils.castView(view, R.id.tv_add_goods_category, "field 'tvAddGoodsCategory'", TextView.class);
    tvAddGoodsCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_goods_country, "field 'tvAddGoodsCountry' and method 'onViewClicked'");
    target.tvAddGoodsCountry = Utils.castView(view, R.id.tv_add_goods_country, "field 'tvAddGoodsCountry'", TextView.class);
    tvAddGoodsCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddGoodsBrand = Utils.findRequiredViewAsType(source, R.id.tv_add_goods_brand, "field 'tvAddGoodsBrand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_goods_clear1, "field 'ivAddGoodsClear1' and method 'onViewClicked'");
    target.ivAddGoodsClear1 = Utils.castView(view, R.id.iv_add_goods_clear1, "field 'ivAddGoodsClear1'", ImageView.class);
    ivAddGoodsClear1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivAddGoodsPicShow is bound between the two clear icons but gets no handler.
    target.ivAddGoodsPicShow = Utils.findRequiredViewAsType(source, R.id.iv_add_goods_pic_show, "field 'ivAddGoodsPicShow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_goods_clear2, "field 'ivAddGoodsClear2' and method 'onViewClicked'");
    target.ivAddGoodsClear2 = Utils.castView(view, R.id.iv_add_goods_clear2, "field 'ivAddGoodsClear2'", ImageView.class);
    ivAddGoodsClear2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text inputs are bound without watchers; reading their text is left to the activity.
    target.etAddGoodsName = Utils.findRequiredViewAsType(source, R.id.et_add_goods_name, "field 'etAddGoodsName'", EditText.class);
    target.etAddGoodsSalePrice = Utils.findRequiredViewAsType(source, R.id.et_add_goods_sale_price, "field 'etAddGoodsSalePrice'", EditText.class);
    target.etAddGoodsMarketPrice = Utils.findRequiredViewAsType(source, R.id.et_add_goods_market_price, "field 'etAddGoodsMarketPrice'", EditText.class);
    target.etAddGoodsCountUnit = Utils.findRequiredViewAsType(source, R.id.et_add_goods_count_unit, "field 'etAddGoodsCountUnit'", EditText.class);
    target.etAddGoodsCount2 = Utils.findRequiredViewAsType(source, R.id.et_add_goods_count2, "field 'etAddGoodsCount2'", EditText.class);
    // Picture rows are cast to RelativeLayout, so the layout must use that class or a subclass at
    // these ids.
    view = Utils.findRequiredView(source, R.id.rl_add_goods_pic1, "field 'rlAddGoodsPic1' and method 'onViewClicked'");
    target.rlAddGoodsPic1 = Utils.castView(view, R.id.rl_add_goods_pic1, "field 'rlAddGoodsPic1'", RelativeLayout.class);
    rlAddGoodsPic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_goods_pic2, "field 'rlAddGoodsPic2' and method 'onViewClicked'");
    target.rlAddGoodsPic2 = Utils.castView(view, R.id.rl_add_goods_pic2, "field 'rlAddGoodsPic2'", RelativeLayout.class);
    rlAddGoodsPic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Binding order matters only for which missing id is reported first.
    target.etAddGoodsCode = Utils.findRequiredViewAsType(source, R.id.et_add_goods_code, "field 'etAddGoodsCode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the activity reachable for the clearing below after the binding forgets
    // it.
    this.target = null;

    // Nulling the fields releases the activity's view references; calling a method on any of them
    // after unbind throws NullPointerException.
    target.ivAddGoodsPic1 = null;
    target.ivAddGoodsPic2 = null;
    target.btnAddGoodsWarehouse = null;
    target.btnAddGoodsSale = null;
    target.rvAddGoodsDetail = null;
    target.tvAddGoodsCategory = null;
    target.tvAddGoodsCountry = null;
    target.tvAddGoodsBrand = null;
    target.ivAddGoodsClear1 = null;
    target.ivAddGoodsPicShow = null;
    target.ivAddGoodsClear2 = null;
    target.etAddGoodsName = null;
    target.etAddGoodsSalePrice = null;
    target.etAddGoodsMarketPrice = null;
    target.etAddGoodsCountUnit = null;
    target.etAddGoodsCount2 = null;
    target.rlAddGoodsPic1 = null;
    target.rlAddGoodsPic2 = null;
    target.etAddGoodsCode = null;

    // Detaching each listener drops its captured reference to the activity; each saved view is
    // then released.
    btnAddGoodsWarehouseView.setOnClickListener(null);
    btnAddGoodsWarehouseView = null;
    btnAddGoodsSaleView.setOnClickListener(null);
    btnAddGoodsSaleView = null;
    tvAddGoodsCategoryView.setOnClickListener(null);
    tvAddGoodsCategoryView = null;
    tvAddGoodsCountryView.setOnClickListener(null);
    tvAddGoodsCountryView = null;
    ivAddGoodsClear1View.setOnClickListener(null);
    ivAddGoodsClear1View = null;
    ivAddGoodsClear2View.setOnClickListener(null);
    ivAddGoodsClear2View = null;
    rlAddGoodsPic1View.setOnClickListener(null);
    rlAddGoodsPic1View = null;
    rlAddGoodsPic2View.setOnClickListener(null);
    rlAddGoodsPic2View = null;
  }
}
