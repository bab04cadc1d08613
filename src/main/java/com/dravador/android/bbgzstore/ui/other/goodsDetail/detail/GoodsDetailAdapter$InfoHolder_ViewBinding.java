/*
 * Connects a GoodsDetailAdapter.InfoHolder to the views of an inflated layout using Butter Knife.
 * The constructor looks up each view by resource id inside the source view and writes it into a
 * matching holder field. unbind later sets every one of those fields back to null. The only shared
 * state is the target reference, which also records whether the binding has been undone. Construct
 * once per holder, then call unbind at most once.
 */
package com.dravador.android.bbgzstore.ui.other.goodsDetail.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.widget.myview.GoodsDetailPicsView;

public class GoodsDetailAdapter$InfoHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled and later cleared; null after unbind, and unbind uses that null
   * to detect a repeated call.
   */
  private GoodsDetailAdapter.InfoHolder target;

  /**
   * source must contain every id listed below. Each lookup is required, so a missing id makes
   * Butter Knife throw and construction stops partway, with the earlier fields already assigned.
   * The quoted string names the holder field in that error message.
   */
  public GoodsDetailAdapter$InfoHolder_ViewBinding(GoodsDetailAdapter.InfoHolder target,
      View source) {
    // Assigned before the lookups so unbind can reach the holder even if the holder's fields were
    // changed afterwards.
    this.target = target;

    // Example: iv_chose_style is found under source and checked against ImageView; if that id were
    // a TextView, the lookup fails with an error instead of storing a view of the wrong kind.
    target.ivChoseStyle = Utils.findRequiredViewAsType(source, R.id.iv_chose_style, "field 'ivChoseStyle'", ImageView.class);
    target.linStyle = Utils.findRequiredViewAsType(source, R.id.item_good_details_style, "field 'linStyle'", RelativeLayout.class);
    // GoodsDetailPicsView is an app widget, so the layout must place that class, or a subclass of
    // it, at the pics id.
    target.picsView = Utils.findRequiredViewAsType(source, R.id.pics, "field 'picsView'", GoodsDetailPicsView.class);
    target.reFee = Utils.findRequiredViewAsType(source, R.id.re_fee, "field 'reFee'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.countrytxt = Utils.findRequiredViewAsType(source, R.id.countrytxt, "field 'countrytxt'", TextView.class);
    target.tvPriceNow = Utils.findRequiredViewAsType(source, R.id.tv_price_now, "field 'tvPriceNow'", TextView.class);
    target.tvMostMake = Utils.findRequiredViewAsType(source, R.id.tv_most_make, "field 'tvMostMake'", TextView.class);
    target.tvPricePrior = Utils.findRequiredViewAsType(source, R.id.tv_price_prior, "field 'tvPricePrior'", TextView.class);
    target.lin_ms = Utils.findRequiredViewAsType(source, R.id.item_good_details_show_ms, "field 'lin_ms'", RelativeLayout.class);
    target.img_activity_icon = Utils.findRequiredViewAsType(source, R.id.item_good_details_activity, "field 'img_activity_icon'", ImageView.class);
    target.tv_ms_note = Utils.findRequiredViewAsType(source, R.id.item_good_details_activity_note, "field 'tv_ms_note'", TextView.class);
    target.ivCountry = Utils.findRequiredViewAsType(source, R.id.iv_country, "field 'ivCountry'", ImageView.class);
    target.tvSelectedStyle = Utils.findRequiredViewAsType(source, R.id.tv_selected_style, "field 'tvSelectedStyle'", TextView.class);
    target.typename = Utils.findRequiredViewAsType(source, R.id.typename, "field 'typename'", TextView.class);
    // txt1 through txt10 are bound one line per id, not in a loop; adding another needs a holder
    // field, a line here and a matching null line in unbind.
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
    target.txt3 = Utils.findRequiredViewAsType(source, R.id.txt3, "field 'txt3'", TextView.class);
    target.txt4 = Utils.findRequiredViewAsType(source, R.id.txt4, "field 'txt4'", TextView.class);
    target.txt5 = Utils.findRequiredViewAsType(source, R.id.txt5, "field 'txt5'", TextView.class);
    target.txt6 = Utils.findRequiredViewAsType(source, R.id.txt6, "field 'txt6'", TextView.class);
    target.txt7 = Utils.findRequiredViewAsType(source, R.id.txt7, "field 'txt7'", TextView.class);
    target.txt8 = Utils.findRequiredViewAsType(source, R.id.txt8, "field 'txt8'", TextView.class);
    target.txt9 = Utils.findRequiredViewAsType(source, R.id.txt9, "field 'txt9'", TextView.class);
    target.txt10 = Utils.findRequiredViewAsType(source, R.id.txt10, "field 'txt10'", TextView.class);
    // The brand views are looked up one by one like the rest; their order here has no effect,
    // since each lookup is independent.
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
    // The adsale and recharge containers are bound as RelativeLayout; changing their tag in the
    // layout requires changing the class here as well.
    target.adsaleRl = Utils.findRequiredViewAsType(source, R.id.adsale_rl, "field 'adsaleRl'", RelativeLayout.class);
    target.rechargerl = Utils.findRequiredViewAsType(source, R.id.rechargerl, "field 'rechargerl'", RelativeLayout.class);
    target.recharget = Utils.findRequiredViewAsType(source, R.id.recharget, "field 'recharget'", TextView.class);
    target.rechargep = Utils.findRequiredViewAsType(source, R.id.rechargep, "field 'rechargep'", TextView.class);
    target.rechargeps = Utils.findRequiredViewAsType(source, R.id.rechargeps, "field 'rechargeps'", TextView.class);
  }

  /**
   * Releases the holder's references to the bound views so the holder no longer keeps the layout
   * alive after unbinding.
   */
  @Override
  public void unbind() {
    GoodsDetailAdapter.InfoHolder target = this.target;
    // A second call finds target already null and throws IllegalStateException, so callers must
    // not unbind twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, which marks this binding as used even if the remaining
    // assignments are interrupted.
    this.target = null;

    // After this point any holder code that reads these fields sees null and must not touch the
    // views.
    target.ivChoseStyle = null;
    target.linStyle = null;
    target.picsView = null;
    target.reFee = null;
    target.tvTitle = null;
    target.countrytxt = null;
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
    target.txt9 = null;
    target.txt10 = null;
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
    target.rechargerl = null;
    target.recharget = null;
    target.rechargep = null;
    // The set of fields nulled here must match the set assigned in the constructor; a field left
    // out would still hold its view after unbind.
    target.rechargeps = null;
  }
}
