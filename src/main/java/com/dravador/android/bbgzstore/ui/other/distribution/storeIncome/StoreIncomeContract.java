/*
 * Pairs the store income screen with its presenter. The presenter takes the user id, page size and
 * page number as strings, and it reports each request back through the view's success or fail
 * callback.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.storeIncome;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.StoreIncomeBean;

public class StoreIncomeContract {

    interface View extends IBaseView {
        void getStoreIncomeSuccess(StoreIncomeBean storeIncomeBean);
        void getStoreIncomeFail();
    }
    interface Presenter extends IBasePresenter {
        void getStoreIncome(String userId, String pageSize, String page);
    }
}
