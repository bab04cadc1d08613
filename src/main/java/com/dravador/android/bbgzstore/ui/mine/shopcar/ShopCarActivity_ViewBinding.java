/*
 * Binds the shopping-cart screen's views to fields of ShopCarActivity and sends clicks on five of
 * them to its single onClick method. The two-argument constructor finds each view under a root
 * view, casts it to the field's type and attaches the click listeners. The views that get a
 * listener are also kept in this class's own fields so that unbind can detach those listeners
 * later. unbind clears every field it set and can run only once per instance.
 */
package com.dravador.android.bbgzstore.ui.mine.shopcar;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopCarActivity_ViewBinding implements Unbinder {
  private ShopCarActivity target;

  /**
   * Holds the title-bar right text view, which is bound to both a field and onClick, so unbind can
   * remove its listener.
   */
  private View view2131232734;

  /**
   * Holds the go-to-settlement view so unbind can remove its click listener.
   */
  private View view2131232411;

  /**
   * Holds the btnchbAll_fin view, which has no activity field and only a listener, so this is the
   * only reference unbind has to it.
   */
  private View view2131230954;

  /**
   * Holds the delete view so unbind can remove its click listener.
   */
  private View view2131230923;

  /**
   * Holds the btnchbAll_edit view, which also has no activity field, so unbind can remove its
   * listener.
   */
  private View view2131230953;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * when this runs, or the lookups find nothing and throw.
   */
  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopCarActivity_ViewBinding(final ShopCarActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and the description string goes into
    // that error message.
    view = Utils.findRequiredView(source, R.id.tv_title_right_text, "field 'tvTitleRightText' and method 'onClick'");
    target.tvTitleRightText = Utils.castView(view, R.id.tv_title_right_text, "field 'tvTitleRightText'", TextView.class);
    view2131232734 = view;
    // The debouncing listener drops extra clicks that arrive before the first one has been
    // handled, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, for views that are bound to
    // a field only.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tvGoSettlement, "field 'tvGoSettlement' and method 'onClick'");
    target.tvGoSettlement = Utils.castView(view, R.id.tvGoSettlement, "field 'tvGoSettlement'", TextView.class);
    view2131232411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_price_label, "field 'tvPriceLabel'", TextView.class);
    target.shopcarTotalprice = Utils.findRequiredViewAsType(source, R.id.shopcar_totalprice, "field 'shopcarTotalprice'", TextView.class);
    target.finishRl = Utils.findRequiredViewAsType(source, R.id.finish_rl, "field 'finishRl'", RelativeLayout.class);
    target.chbAll = Utils.findRequiredViewAsType(source, R.id.chbAll, "field 'chbAll'", ImageView.class);
    target.chbAllTv = Utils.findRequiredViewAsType(source, R.id.chbAll_tv, "field 'chbAllTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    view2131230923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.editRl = Utils.findRequiredViewAsType(source, R.id.edit_rl, "field 'editRl'", RelativeLayout.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.chbAllFin = Utils.findRequiredViewAsType(source, R.id.chbAll_fin, "field 'chbAllFin'", ImageView.class);
    target.r1 = Utils.findRequiredViewAsType(source, R.id.r1, "field 'r1'", RelativeLayout.class);
    // This view gets only a click listener and no field on the activity, so the local reference
    // stored below is all that keeps it.
    view = Utils.findRequiredView(source, R.id.btnchbAll_fin, "method 'onClick'");
    view2131230954 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnchbAll_edit, "method 'onClick'");
    view2131230953 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCarActivity target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleRightText = null;
    target.recyclerview = null;
    target.smartRefreshLayout = null;
    target.tvGoSettlement = null;
    target.tvPriceLabel = null;
    target.shopcarTotalprice = null;
    target.finishRl = null;
    target.chbAll = null;
    target.chbAllTv = null;
    target.btnDelete = null;
    target.editRl = null;
    target.tvTitleName = null;
    target.chbAllFin = null;
    target.r1 = null;

    // Detaching each listener ends the view's reference to the listener, which holds the activity
    // through target.
    view2131232734.setOnClickListener(null);
    view2131232734 = null;
    view2131232411.setOnClickListener(null);
    view2131232411 = null;
    view2131230923.setOnClickListener(null);
    view2131230923 = null;
    view2131230954.setOnClickListener(null);
    view2131230954 = null;
    view2131230953.setOnClickListener(null);
    view2131230953 = null;
  }
}
