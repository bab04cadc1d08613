/*
 * Binds one income entry row, with its time as title and its total after a yen sign; for example,
 * a total of 12.50 shows as ¥12.50.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.IncomeDetailYear;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.IncomeListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IncomeDetailYearDetailAdapter extends BaseQuickAdapter<IncomeListBean, BaseViewHolder> {

    public IncomeDetailYearDetailAdapter() {
        super(R.layout.item_myincomedetailyear2);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeListBean item) {
        helper.setText(R.id.title, item.getTime())
                .setText(R.id.price, "¥" + item.getTotal());
    }
}
