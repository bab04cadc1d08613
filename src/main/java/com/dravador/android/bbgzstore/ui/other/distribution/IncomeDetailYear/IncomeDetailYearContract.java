package com.dravador.android.bbgzstore.ui.other.distribution.IncomeDetailYear;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.GetIncomeListBean;
import com.dravador.android.bbgzstore.bean.GetIncomeMonthBean;

/**
 * Pairs the year income screen with its presenter; the two requests take a month or a year plus the
 * same paging and income type arguments, and differ in which bean comes back.
 */
public class IncomeDetailYearContract {
    interface Presenter extends IBasePresenter {
        void getImcomeList(String yearMonth, String page, String rows, int incomeType);

        void getImcomeMonthAll(String year, String page, String rows, int incomeType);
    }

    /**
     * Each success callback runs only on a successful response; failures reach the view through
     * toast instead, and a failed list page also through getImcomeListFail.
     */
    interface View extends IBaseView {
        void getImcomeListSuccess(GetIncomeListBean bean);

        void getImcomeListFail();

        void getImcomeMonthAllSuccess(GetIncomeMonthBean bean);

    }
}
