/*
 * Fills each item_storeincome row from one store earnings record. The store name goes in the title
 * view, and the earnings go in the price view behind a plus and yen prefix.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.storeIncome.thenew;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.StoreIncomeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class StoreIncomeListAdapter extends BaseQuickAdapter<StoreIncomeBean.DataBean.RecordsBean, BaseViewHolder> {
    public StoreIncomeListAdapter() {
        super(R.layout.item_storeincome);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreIncomeBean.DataBean.RecordsBean item) {
        helper.setText(R.id.title,item.getStoreNmae());
        // Earnings is joined as returned, with no number formatting.
        helper.setText(R.id.price,"+¥"+item.getEarnings());
    }
}
