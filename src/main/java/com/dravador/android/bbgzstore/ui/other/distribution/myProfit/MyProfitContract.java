package com.dravador.android.bbgzstore.ui.other.distribution.myProfit;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.GetIncomeMonthBean;
import com.dravador.android.bbgzstore.bean.GoMyProfitBean;
import com.dravador.android.bbgzstore.bean.MyIncomeBean;
import com.dravador.android.bbgzstore.bean.MyProfitBean;

/**
 * Pairs the profit screen's view callbacks with the presenter requests; each presenter request
 * reports back through exactly one matching success callback.
 */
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
        void getImcomeMonth(String initDate, String endDate, String UserId);
        void getWithdrawMonth(String initDate, String endDate, String UserId);
        /**
         * The implementation names the last argument currPage and forwards it as a page number, so
         * callers should pass a page index here.
         */
        void getImcomeMonthAll(String initDate, String endDate, String UserId, int type);
        void goIncomeDetail();
        /**
         * Success arrives through getFreezeEarningsSuccess with a MyIncomeBean, not a
         * MyProfitBean.
         */
        void getFreezeEarnings(int currPage, int pageSize);
    }
}
