/*
 * Binds each MainProductBean to an item_commission row: the product image, name, sale price,
 * struck-through market price and share price, each price prefixed with the yuan sign.
 */
package com.dravador.android.bbgzstore.ui.home.main.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.MainProductBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 佣金专区
 */

public class CommissionAdapter extends BaseQuickAdapter<MainProductBean, BaseViewHolder> {
    public CommissionAdapter() {
        super(R.layout.item_commission);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainProductBean item) {
        GlidUtil.loadPic(item.getGoodsImage(), (ImageView) helper.getView(R.id.img));
        // Prices are joined to the sign exactly as the bean returns them, so no rounding or
        // formatting happens here. The market price text starts with a space.
        helper.setText(R.id.title, item.getName())
                .setText(R.id.price, "¥" + item.getSalePrice())
                .setText(R.id.oldPriceT, " ¥" + item.getMarkerPrice())
                .setText(R.id.sharePriceT,"¥"+item.getSharePrice());
        TextView oldp = (TextView) helper.getView(R.id.oldPriceT);
        // The strike-through is applied on every bind because recycled rows reuse the same
        // TextView.
        oldp.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
