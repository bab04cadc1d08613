/*
 * Fills one row per brand product with its main image, name, sale price, a struck-through market
 * price and a round country image. It also shows up to three tag images. For logged-in users with
 * a stored discount factor, it adds a discounted price and the amount saved. BaseQuickAdapter
 * calls convert for each bound row. Every branch therefore sets visibility both ways, undoing
 * state left by a recycled holder.
 */
package com.dravador.android.bbgzstore.ui.classify.brand;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.BrandDetailBean;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;

/**
 * 品牌商品的适配器
 *
 */

public class BrandDetailAdapter extends BaseQuickAdapter<BrandDetailBean.DataBean.GoodsListBean, BaseViewHolder> {

    public BrandDetailAdapter() {
        super(R.layout.item_brand_detail);
    }
    @Override
    protected void convert(BaseViewHolder helper, BrandDetailBean.DataBean.GoodsListBean item) {
        ImageView iv_item_brand_detail = helper.getView(R.id.iv_item_brand_detail);
        ImageView logo1 = helper.getView(R.id.logo1);
        ImageView logo2 = helper.getView(R.id.logo2);
        ImageView logo3 = helper.getView(R.id.logo3);
        GlidUtil.loadPic(item.getMainImg(), iv_item_brand_detail);
        helper.setText(R.id.tv_item_brand_detail_name, item.getName());
        // The sale price follows the currency string with no space, while the market price below
        // gets one.
        helper.setText(R.id.tv_item_brand_detail_leftPrice, mContext.getResources().getString(R.string.money_unit) + item.getSalePrice());
        TextView tv_oldPrice = helper.getView(R.id.tv_item_brand_detail_rightPrice);
        // setFlags replaces the paint's flags with just strike-through and anti-alias.
        tv_oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        tv_oldPrice.setText(mContext.getResources().getString(R.string.money_unit) + " " + item.getMarketPrices());
        ImageView iv_item_brand_detail_coutry = helper.getView(R.id.iv_item_brand_detail_coutry);
        GlidUtil.loadCirclePic(item.getNationsImage(), iv_item_brand_detail_coutry);
        // A blank value or a logged-out user hides the recharge price views.
        String cost = SPUtil.getString(mContext, "scalec", "zone");
        if (!TextUtils.isEmpty(cost) && LoginUtil.getInstance().isLogin()) {
            // Both strings must parse as decimals, or the constructor throws
            // NumberFormatException.
            BigDecimal discount = new BigDecimal(cost);
            BigDecimal salePrice = new BigDecimal(item.getSalePrice());
            // Example: factor 0.95 and sale price 99.90 give 94.905, rounded half up to 94.91; the
            // saving is 99.90 - 94.91 = 4.99.
            String dacimalPrice2 = discount.multiply(salePrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString();      //充值后的折扣价
            String youhui3 = salePrice.subtract(new BigDecimal(dacimalPrice2)).setScale(2, BigDecimal.ROUND_HALF_UP).toString();    //再省
            // In BaseQuickAdapter, setGone(id, true) makes the view visible, and false sets it
            // GONE.
            helper.setGone(R.id.rechargep, true).setGone(R.id.rechargeps, true).setText(R.id.rechargep, "¥" + dacimalPrice2)
                    .setText(R.id.rechargeps, "/再省" + youhui3);

        } else {
            helper.setGone(R.id.rechargep, false).setGone(R.id.rechargeps, false);
        }
        String tagImages = item.getTagImages();
        if (!TextUtils.isEmpty(tagImages)) {
            // Example: "a,b,c,d" fills the three logos with a, b and c and ignores d; "a,b" shows
            // two and hides logo3. A trailing comma, as in "a,", splits to one element, so only
            // logo1 shows.
            if (tagImages.contains(",")) {
                String[] split = tagImages.split(",");
                // setVisible(false) hides a logo as INVISIBLE and keeps its space, unlike the GONE
                // used for the recharge views.
                helper.setVisible(R.id.logo1, true);
                GlidUtil.loadPic(split[0], logo1, true);
                if (split.length > 1) {
                    helper.setVisible(R.id.logo2, true);
                    GlidUtil.loadPic(split[1], logo2, true);
                } else {
                    helper.setVisible(R.id.logo2, false);
                }
                if (split.length > 2) {
                    helper.setVisible(R.id.logo3, true);
                    GlidUtil.loadPic(split[2], logo3, true);
                } else {
                    helper.setVisible(R.id.logo3, false);
                }
            } else {
                // A single image with no comma shows only logo1, and logo2 and logo3 are
                // hidden.
                helper.setVisible(R.id.logo1, true);
                GlidUtil.loadPic(tagImages, logo1, true);
                helper.setVisible(R.id.logo2, false);
                helper.setVisible(R.id.logo3, false);
            }
        } else {
            // With no tag images, all three logos are hidden so a reused holder shows none from a
            // previous item.
            helper.setVisible(R.id.logo1, false);
            helper.setVisible(R.id.logo2, false);
            helper.setVisible(R.id.logo3, false);
        }
    }
}
