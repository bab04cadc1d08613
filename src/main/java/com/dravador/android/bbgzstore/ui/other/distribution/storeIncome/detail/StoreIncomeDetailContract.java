/*
 * Pairs the income detail screen with its presenter. The presenter takes the store member id,
 * collector id, page size and page number, all as strings. The view receives either a success
 * callback with the parsed response, or a fail callback with no arguments, which it uses to step
 * its page back.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.storeIncome.detail;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.StoreIncomeDetailBean;

public class StoreIncomeDetailContract {
    interface Presenter extends IBasePresenter {
        void getStoreIncomeDetailData(String storeMemberId, String collectMemberId,
                                      String pageSize, String page);
    }

    interface View extends IBaseView {
        void getStoreIncomeDetailDataSuccess(StoreIncomeDetailBean storeIncomeDetailBean);
        void getStoreIncomeDetailDataFail();
    }
}
