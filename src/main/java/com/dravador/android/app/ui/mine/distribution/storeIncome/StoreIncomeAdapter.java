/*
 * Lists store income records, inflating item_store_income per row and filling its name, earnings
 * and address text views from each record.
 */
package com.dravador.android.app.ui.mine.distribution.storeIncome;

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
        helper.setText(R.id.tv_item_store_income_price, item.getEarnings());
        helper.setText(R.id.tv_item_store_income_address, item.getAdress());
    }
}
