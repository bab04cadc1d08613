/*
 * Renders each store income record as one item_store_income row, filling the name, earnings and
 * address text views from the record's getters. StoreIncomeActivity supplies the records and
 * handles paging.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.storeIncome;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.StoreIncomeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class StoreIncomeAdapter extends BaseQuickAdapter<StoreIncomeBean.DataBean.RecordsBean, BaseViewHolder> {

    public StoreIncomeAdapter() {
        super(R.layout.item_store_income);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreIncomeBean.DataBean.RecordsBean item) {
        helper.setText(R.id.tv_item_store_income_name, item.getStoreNmae());
        // Earnings are shown as the record returns them; no formatting or sign is added here.
        helper.setText(R.id.tv_item_store_income_price, item.getEarnings());
        helper.setText(R.id.tv_item_store_income_address, item.getAdress());
    }
}
