/*
 * Declares the paged monthly withdrawal request and the two view callbacks it can end in: one
 * carries the response, the other marks a failed load and carries no data.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.withdrawList;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.GetIncomeListBean;

public class WithdrawListContract {
    interface Presenter extends IBasePresenter {
        void getWithdrawListMonth(String yearMonth, String pageIndex, String pageSize);
    }

    interface View extends IBaseView {
        void getWithdrawListMonthSuccess(GetIncomeListBean bean);

        void getWithdrawListMonthFail();
    }
}
