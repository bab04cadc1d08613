/*
 * Lists a goods item's SKUs in item_managersku rows, each showing the attribute name and the sale
 * price.
 */
package com.dravador.android.bbgzstore.ui.other.goodsDetail.detail;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.GoodsDetailSkuBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ManagerSkuAdapter extends BaseQuickAdapter<GoodsDetailSkuBean, BaseViewHolder> {


    public ManagerSkuAdapter() {
        super(R.layout.item_managersku);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailSkuBean item) {
        // The price is "¥" plus the bean value, e.g. salePrice 128 gives "¥128".
        helper.setText(R.id.body, item.getAttrName())
                .setText(R.id.price, "¥" + item.getSalePrice());
    }
}
