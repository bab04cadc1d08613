/*
 * Binds each LiveGoodsBean in the constructor's list to an item_content card showing the main
 * image, name and sale price. For a logged-in user with a stored rate, it adds a recharge price
 * and a saving, computed the same way as in HoardingAdapter.
 */
package com.dravador.android.bbgzstore.ui.home.main.adapter;

import android.text.TextUtils;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.LiveGoodsBean;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.FrescoUtil;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.math.BigDecimal;
import java.util.List;

public class MainGoodsListAdapter extends BaseQuickAdapter<LiveGoodsBean, BaseViewHolder> {
    public MainGoodsListAdapter(List<LiveGoodsBean> data) {
        super(R.layout.item_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveGoodsBean item) {
        FrescoUtil.setYuanJiao(item.getMainImg()
                ,(SimpleDraweeView) helper.getView(R.id.img)
                , 16
                , 16
                , 0
                , 0
        );
        helper.setText(R.id.title, item.getName())
                .setText(R.id.price, "¥" + item.getSalePrice());
        String returnZone = SPUtil.getString(mContext, "scalec", "zone");

        // Unlike HoardingAdapter, setGone hides with GONE, so the three views take no space when
        // the user is logged out or the rate is empty. line8 holds the "/" that HoardingAdapter
        // puts inside the saving text. Example: a rate of 0.8 and a price of 50 give 40.00 and
        // "省10.00".
        if (!TextUtils.isEmpty(returnZone) && LoginUtil.getInstance().isLogin()) {
            BigDecimal bigReturnZone = new BigDecimal(returnZone);
            BigDecimal bigSalePrice = new BigDecimal(item.getSalePrice());
            String rechargeAmount = bigReturnZone.multiply(bigSalePrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            helper.setGone(R.id.rechargep,true)
                    .setGone(R.id.rechargeps, true)
                    .setGone(R.id.line8, true)
                    .setText(R.id.rechargep,"¥"+rechargeAmount)
                    .setText(R.id.line8, "/")
                    .setText(R.id.rechargeps,"省"+bigSalePrice.subtract(new BigDecimal(rechargeAmount)).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } else {
            helper.setGone(R.id.rechargep, false)
                    .setGone(R.id.rechargeps, false)
                    .setGone(R.id.line8, false);
        }
    }
}
