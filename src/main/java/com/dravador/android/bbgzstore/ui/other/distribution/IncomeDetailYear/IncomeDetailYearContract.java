package com.dravador.android.bbgzstore.ui.other.distribution.IncomeDetailYear;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.GetIncomeListBean;
import com.dravador.android.bbgzstore.bean.GetIncomeMonthBean;

/**
 * Pairs the year income screen with its presenter; the two requests share the same four arguments
 * and differ only in which bean comes back.
 */
public class IncomeDetailYearContract {
    interface Presenter extends IBasePresenter {
        void getImcomeList(String inCharge, String sellerId, String parentId, int incomeType);

        void getImcomeMonthAll(String inCharge, String sellerId, String parentId, int incomeType);
    }

    /**
     * Each callback runs only on a successful response; failures reach the view through toast
     * instead.
     */
    interface View extends IBaseView {
        void getImcomeListSuccess(GetIncomeListBean bean);

        void getImcomeMonthAllSuccess(GetIncomeMonthBean bean);

    }
}
