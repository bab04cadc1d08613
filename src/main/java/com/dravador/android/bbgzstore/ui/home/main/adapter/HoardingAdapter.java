/*
 * Binds each MainProductBean to an item_hoarding row with its image, name, sale price and
 * struck-through market price. For a logged-in user with a stored rate, it also shows a recharge
 * price and the amount saved. The rate is read through SPUtil under "scalec" and "zone" on every
 * bind.
 */
package com.dravador.android.bbgzstore.ui.home.main.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.MainProductBean;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;
import com.dravador.android.bbgzstore.utils.SPUtil;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;

public class HoardingAdapter extends BaseQuickAdapter<MainProductBean, BaseViewHolder> {
    public HoardingAdapter() {
        super(R.layout.item_hoarding);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainProductBean t) {
        GlidUtil.loadPic(t.getGoodsImage(), (ImageView) helper.getView(R.id.img));
        helper.setText(R.id.title, t.getName())
                .setText(R.id.price, "¥" + t.getSalePrice())
                .setText(R.id.oldPriceT, " ¥" + t.getMarkerPrice());
        String returnZone = SPUtil.getString(mContext, "scalec", "zone");

        // Both extra views are shown only when the rate is non-empty and the user is logged in.
        // Otherwise they are hidden with INVISIBLE and keep their space. Example: a rate of 0.95
        // and a price of 19.99 give 18.9905, rounded half-up to 18.99, and a saving of 1.00. A
        // rate that is not a number makes new BigDecimal throw NumberFormatException.
        if (!TextUtils.isEmpty(returnZone) && LoginUtil.getInstance().isLogin()) {
            BigDecimal bigReturnZone = new BigDecimal(returnZone);
            BigDecimal bigSalePrice = new BigDecimal(t.getSalePrice());
            String rechargeAmount = bigReturnZone.multiply(bigSalePrice).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
            helper.setVisible(R.id.rechargep,true)
                    .setVisible(R.id.rechargeps, true)
                    .setText(R.id.rechargep,"¥"+rechargeAmount)
                    .setText(R.id.rechargeps,"/省"+bigSalePrice.subtract(new BigDecimal(rechargeAmount)).setScale(2, BigDecimal.ROUND_HALF_UP).toString());
        } else {
            helper.setVisible(R.id.rechargep, false)
            .setVisible(R.id.rechargeps, false);
        }

        TextView oldp = (TextView) helper.getView(R.id.oldPriceT);
        oldp.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
