/*
 * Fills each cell of the item_more_goods layout. It loads the item's main image with GlidUtil,
 * then sets the goods name and its sale price.
 */
package com.dravador.android.bbgzstore.ui.mine.main;

import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.MoreGoodsBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * One cell of the recommended goods grid on the "mine" tab: picture, name and sale price.
 */
public class MoreAdapter extends BaseQuickAdapter<MoreGoodsBean.DataBean, BaseViewHolder> {

    public MoreAdapter() {
        super(R.layout.item_more_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreGoodsBean.DataBean item) {
        GlidUtil.loadPic(item.getMainImg(), (ImageView) helper.getView(R.id.img));
        // The price is the ¥ sign joined to getSalePrice's value exactly as returned, with no
        // rounding or number formatting; a sale price of 12.5 shows as ¥12.5.
        helper.setText(R.id.title, item.getName())
                .setText(R.id.price, "¥" + item.getSalePrice());
    }
}
