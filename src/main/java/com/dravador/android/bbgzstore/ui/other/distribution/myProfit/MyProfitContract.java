/*
 * Pairs the profit screen with its presenter: each request method on Presenter has a matching
 * success callback on View that gets the parsed response. The income-month, withdraw-month and
 * all-income requests share GetIncomeMonthBean as their result type, so the callback that fires,
 * not the type, tells the view which list a response belongs to.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.myProfit;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.GetIncomeMonthBean;
import com.dravador.android.bbgzstore.bean.GoMyProfitBean;
import com.dravador.android.bbgzstore.bean.MyIncomeBean;
import com.dravador.android.bbgzstore.bean.MyProfitBean;

public class MyProfitContract {
    interface View extends IBaseView {
        void getMyProfitSuccess(MyProfitBean myProfitBean);
        void getImcomeMonthSuccess(GetIncomeMonthBean getIncomeMonthBean);
        void getWithdrawMonthSuccess(GetIncomeMonthBean getIncomeMonthBean);
        void getImcomeMonthAllSuccess(GetIncomeMonthBean getIncomeMonthBean);
        void goIncomeDetailSuccess(GoMyProfitBean goMyProfitBean);
        void getFreezeEarningsSuccess(MyIncomeBean myProfitBean);
    }

    interface Presenter extends IBasePresenter {
        void getMyProfit();
        void getImcomeMonth(String year, String page, String rows);
        void getWithdrawMonth(String year, String page, String rows);
        /**
         * The last argument is sent as the income type, not as a page number.
         */
        void getImcomeMonthAll(String year, String page, String rows, int incomeType);
        void goIncomeDetail();
        /**
         * Pages here by int page number and size, unlike the string-typed year, page and rows
         * requests above.
         */
        void getFreezeEarnings(int currPage, int pageSize);
    }
}
