/*
 * Shows each withdrawal record in an item_myincomedetailyearwithdraw row, with its time as the
 * title and its total as the price.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.withdrawList;

import android.support.annotation.NonNull;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.IncomeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class WithdrawListAdapter extends BaseQuickAdapter<IncomeListBean, BaseViewHolder> {


    public WithdrawListAdapter() {
        super(R.layout.item_myincomedetailyearwithdraw);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, IncomeListBean item) {
        // The total is prefixed with the ¥ sign, so a total of 12.5 shows as ¥12.5.
        helper.setText(R.id.title, item.getTime())
                .setText(R.id.price, "¥" + item.getTotal());
    }
}
