/*
 * Binds one search-result goods item to a row of item_search_result: it loads the main image, name
 * and sale price, then, for a logged-in user with a stored rate, shows a second price with the
 * amount saved, and finally fills up to three tag-image slots from a comma-separated list. Rows
 * are recycled, so every branch sets the visibility of each optional view rather than relying on
 * the layout default.
 */
package com.dravador.android.bbgzstore.ui.home.search.result;

import android.text.TextUtils;
import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.SeachResultBean;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;

public class SearchResultAdapter extends BaseQuickAdapter<SeachResultBean.DataBean.GoodsListBean, BaseViewHolder> {


    public SearchResultAdapter() {
        super(R.layout.item_search_result);
    }

    @Override
    protected void convert(BaseViewHolder helper, SeachResultBean.DataBean.GoodsListBean item) {
        ImageView ivImage = helper.getView(R.id.iv_item_search_result);
        ImageView viewById1 = helper.getView(R.id.logo1);
        ImageView viewById2 = helper.getView(R.id.logo2);
        ImageView viewById3 = helper.getView(R.id.logo3);
        GlidUtil.loadPic(item.getMainImg(), ivImage);
        helper.setText(R.id.tv_item_search_result_name, item.getName());
        helper.setText(R.id.tv_item_search_result_price, mContext.getResources().getString(R.string.money_unit) + item.getSalePrice());

        // The rate string is read through SPUtil on every bind; an empty result or a logged-out
        // user takes the else branch, and the two extra price views are removed.
        String rate = SPUtil.getString(mContext, "scalec", "zone");
        if (!TextUtils.isEmpty(rate) && LoginUtil.getInstance().isLogin()) {
            // Both values are parsed as decimals, so a non-numeric rate or price throws
            // NumberFormatException. Example: rate 0.95 and price 100 give 95.00 as the second
            // price and 5.00 as the saving.
            BigDecimal rateDecimal = new BigDecimal(rate);
            BigDecimal priceDecimal = new BigDecimal(item.getSalePrice());
            BigDecimal rechargePrice = rateDecimal.multiply(priceDecimal).setScale(2, BigDecimal.ROUND_HALF_UP);
            BigDecimal saveDecimal = priceDecimal.subtract(rechargePrice).setScale(2, BigDecimal.ROUND_HALF_UP);
            // With this adapter's setGone, true makes the view visible and false makes it gone, so
            // the extra price views take no space when hidden.
            helper.setGone(R.id.rechargep,true)
                    .setGone(R.id.rechargeps,true)
                    .setText(R.id.rechargep, "¥"+rechargePrice.toString())
                    .setText(R.id.rechargeps, "/再省"+saveDecimal.toString());
        } else {
            helper.setGone(R.id.rechargep,false)
                    .setGone(R.id.rechargeps,false);
        }

        String tagImages = item.getTagImages();
        if (!TextUtils.isEmpty(tagImages)) {
            if (tagImages.contains(",")) {
                // String.split drops trailing empty entries, so "a," yields one element and hides
                // logo2; entries after the third are ignored.
                String[] split = tagImages.split(",");
                helper.setVisible(R.id.logo1, true);
                GlidUtil.loadPic(split[0], viewById1, true);

                if (split.length > 1) {
                    helper.setVisible(R.id.logo2, true);
                    GlidUtil.loadPic(split[1], viewById2, true);
                } else {
                    helper.setVisible(R.id.logo2, false);
                }
                if (split.length > 2) {
                    helper.setVisible(R.id.logo3, true);
                    GlidUtil.loadPic(split[2], viewById3, true);
                } else {
                    helper.setVisible(R.id.logo3, false);
                }

            } else {
                // A single image without commas only shows logo1, so logo2 and logo3 are hidden
                // explicitly.
                helper.setVisible(R.id.logo1, true);
                GlidUtil.loadPic(tagImages, viewById1, true);
                helper.setVisible(R.id.logo2, false);
                helper.setVisible(R.id.logo3, false);
            }

        } else {
            helper.setVisible(R.id.logo1, false);
            helper.setVisible(R.id.logo2, false);
            helper.setVisible(R.id.logo3, false);
        }
    }
}
