/*
 * Resolves every view the product info row's holder needs from the inflated row and assigns it to
 * the holder's package-private fields, then nulls those same fields on unbind. The adapter reads
 * these fields while binding, so they hold views only between construction and unbind. A missing
 * id or a wrong view type makes construction throw, and the fields after the failing one stay
 * unset. Construction and unbind must both happen on the UI thread, and unbind may be called at
 * most once.
 */
package com.dravador.android.bbgzstore.ui.other.goodsDetail.manage;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.widget.myview.GoodsDetailPicsView;

public class GoodsManageDetailAdapter$InfoHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private GoodsManageDetailAdapter.InfoHolder target;

  /**
   * Lookups run in field order, and each one searches source, so source must be the info row's
   * root view.
   */
  @UiThread
  public GoodsManageDetailAdapter$InfoHolder_ViewBinding(GoodsManageDetailAdapter.InfoHolder target, View source) {
    this.target = target;

    target.ivChoseStyle = Utils.findRequiredViewAsType(source, R.id.iv_chose_style, "field 'ivChoseStyle'", ImageView.class);
    // The field name and the id differ here. The quoted text is only used in the failure message,
    // not to find the view.
    target.linStyle = Utils.findRequiredViewAsType(source, R.id.item_good_details_style, "field 'linStyle'", RelativeLayout.class);
    target.picsView = Utils.findRequiredViewAsType(source, R.id.pics, "field 'picsView'", GoodsDetailPicsView.class);
    target.reFee = Utils.findRequiredViewAsType(source, R.id.re_fee, "field 'reFee'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPriceNow = Utils.findRequiredViewAsType(source, R.id.tv_price_now, "field 'tvPriceNow'", TextView.class);
    target.tvMostMake = Utils.findRequiredViewAsType(source, R.id.tv_most_make, "field 'tvMostMake'", TextView.class);
    target.tvPricePrior = Utils.findRequiredViewAsType(source, R.id.tv_price_prior, "field 'tvPricePrior'", TextView.class);
    // The adapter hides this block on every bind, but it must still exist in the layout or
    // construction fails.
    target.lin_ms = Utils.findRequiredViewAsType(source, R.id.item_good_details_show_ms, "field 'lin_ms'", RelativeLayout.class);
    target.img_activity_icon = Utils.findRequiredViewAsType(source, R.id.item_good_details_activity, "field 'img_activity_icon'", ImageView.class);
    target.tv_ms_note = Utils.findRequiredViewAsType(source, R.id.item_good_details_activity_note, "field 'tv_ms_note'", TextView.class);
    target.ivCountry = Utils.findRequiredViewAsType(source, R.id.iv_country, "field 'ivCountry'", ImageView.class);
    target.tvSelectedStyle = Utils.findRequiredViewAsType(source, R.id.tv_selected_style, "field 'tvSelectedStyle'", TextView.class);
    target.typename = Utils.findRequiredViewAsType(source, R.id.typename, "field 'typename'", TextView.class);
    // These eight text views are filled in name/content pairs by the adapter, one pair per
    // parameter entry, for at most four entries.
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt3, "field 'txt3'", TextView.class);
    target.txt4 = Utils.findRequiredViewAsType(source, R.id.txt4, "field 'txt4'", TextView.class);
    target.txt5 = Utils.findRequiredViewAsType(source, R.id.txt5, "field 'txt5'", TextView.class);
    target.txt6 = Utils.findRequiredViewAsType(source, R.id.txt6, "field 'txt6'", TextView.class);
    target.txt7 = Utils.findRequiredViewAsType(source, R.id.txt7, "field 'txt7'", TextView.class);
    target.txt8 = Utils.findRequiredViewAsType(source, R.id.txt8, "field 'txt8'", TextView.class);
    // The brand views are shown or hidden as one group by toggling brandrl.
    target.brandrl = Utils.findRequiredViewAsType(source, R.id.brandrl, "field 'brandrl'", RelativeLayout.class);
    target.brandimg = Utils.findRequiredViewAsType(source, R.id.brandimg, "field 'brandimg'", ImageView.class);
    target.brandtitle = Utils.findRequiredViewAsType(source, R.id.brandtitle, "field 'brandtitle'", TextView.class);
    target.brandnum = Utils.findRequiredViewAsType(source, R.id.brandnum, "field 'brandnum'", TextView.class);
    target.brandbtn = Utils.findRequiredViewAsType(source, R.id.brandbtn, "field 'brandbtn'", TextView.class);
    target.adsaleDiscount = Utils.findRequiredViewAsType(source, R.id.adsale_discount, "field 'adsaleDiscount'", TextView.class);
    target.adsaleRecerve = Utils.findRequiredViewAsType(source, R.id.adsale_recerve, "field 'adsaleRecerve'", TextView.class);
    target.earnesttime = Utils.findRequiredViewAsType(source, R.id.earnesttime, "field 'earnesttime'", TextView.class);
    target.tailTime = Utils.findRequiredViewAsType(source, R.id.tail_time, "field 'tailTime'", TextView.class);
    target.adsaleTime = Utils.findRequiredViewAsType(source, R.id.adsale_time, "field 'adsaleTime'", TextView.class);
    target.adsaleRl = Utils.findRequiredViewAsType(source, R.id.adsale_rl, "field 'adsaleRl'", RelativeLayout.class);
    // The adapter empties this container and refills it with one row per SKU on each bind.
    target.skull = Utils.findRequiredViewAsType(source, R.id.skull, "field 'skull'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodsManageDetailAdapter.InfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before nulling the fields means a second call throws above instead of
    // clearing an already cleared holder.
    this.target = null;

    target.ivChoseStyle = null;
    target.linStyle = null;
    target.picsView = null;
    target.reFee = null;
    target.tvTitle = null;
    target.tvPriceNow = null;
    target.tvMostMake = null;
    target.tvPricePrior = null;
    target.lin_ms = null;
    target.img_activity_icon = null;
    target.tv_ms_note = null;
    target.ivCountry = null;
    target.tvSelectedStyle = null;
    target.typename = null;
    target.txt1 = null;
    target.txt2 = null;
    target.txt3 = null;
    target.txt4 = null;
    target.txt5 = null;
    target.txt6 = null;
    target.txt7 = null;
    target.txt8 = null;
    target.brandrl = null;
    target.brandimg = null;
    target.brandtitle = null;
    target.brandnum = null;
    target.brandbtn = null;
    target.adsaleDiscount = null;
    target.adsaleRecerve = null;
    target.earnesttime = null;
    target.tailTime = null;
    target.adsaleTime = null;
    target.adsaleRl = null;
    target.skull = null;
  }
}
