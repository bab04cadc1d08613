/*
 * Binds each CommodityBean to one row: it loads the picture into img and writes the name, the sale
 * price after a ¥ sign, and the stock count after a label.
 */
package com.dravador.android.bbgzstore.ui.home.uploadGoods;

import android.widget.ImageView;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.CommodityBean;
import com.dravador.android.bbgzstore.utils.image.GlidUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One row of the store's own goods: picture, name, sale price and stock.
 */
public class UploadGoodsAdapter extends BaseQuickAdapter<CommodityBean, BaseViewHolder> {

    public UploadGoodsAdapter(List<CommodityBean> data) {
        super(R.layout.item_upload_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityBean item) {
        GlidUtil.loadPic(item.getGoodsImg(), (ImageView) helper.getView(R.id.img));
        // Values are joined as given. For example, a sale price of 12.5 shows as ¥12.5, and a null
        // price or count shows as the text null.
        helper.setText(R.id.title, item.getGoodsName())
                .setText(R.id.price, "¥" + item.getSalePrice())
                .setText(R.id.num, "库存：" + item.getGoodsNum());
    }
}
