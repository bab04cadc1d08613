/*
 * Binds one month row of the year income list: the month as title, the total with a yen sign, and
 * an image and price colour chosen by the isIncome flag.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.IncomeDetailYear;

import com.dravador.android.bbgzstore.R;
import com.dravador.android.bbgzstore.bean.IncomeMonthListDataBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class IncomeDetailYearAdapter extends BaseQuickAdapter<IncomeMonthListDataBean, BaseViewHolder> {

    /**
     * Starts false, which hides the image and uses the dark price colour. convert reads it at bind
     * time, so calling isIncome only changes rows bound afterwards.
     */
    private boolean isIncome;

    public IncomeDetailYearAdapter() {
        super(R.layout.item_myincomedetailyear);
    }

    public void isIncome(boolean isIncome) {
        this.isIncome = isIncome;
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeMonthListDataBean item) {
        helper.setText(R.id.title, item.getMonth())
                .setText(R.id.price, isIncome ? ("¥" + item.getTotals()) : ("¥" + item.getTotals()))
                .setGone(R.id.img, !isIncome)
                .setTextColor(R.id.price, isIncome ? mContext.getResources().getColor(R.color.red_bb361f) : mContext.getResources().getColor(R.color.black_313131));
    }
}
