/*
 * Renders MyIncomeTime entries in item_myprofit rows, showing each entry's time in
 * R.color.red_bb361f when it is selected and in R.color.black_333333 otherwise.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.myProfit;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.MyIncomeTime;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyProfitAdapter extends BaseQuickAdapter<MyIncomeTime, BaseViewHolder> {
    public MyProfitAdapter() {
        super(R.layout.item_myprofit);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyIncomeTime item) {
        // The colour is set on every bind, so a recycled row never keeps the previous item's
        // highlight.
        helper.setText(R.id.time, item.getTime())
                .setTextColor(R.id.time,item.isSelect() ?
                        mContext.getResources().getColor(R.color.red_bb361f) :
                        mContext.getResources().getColor(R.color.black_333333));

    }
}
