/*
 * Links the store income list screen to its presenter. The presenter takes the user id, page
 * number and page size as strings and answers through the view's success or fail callback.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.storeIncome.thenew;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.StoreIncomeBean;

public class StoreIncomeListContract {
    interface Presenter extends IBasePresenter {
        void getStoreIncome(String userId,String pageNum ,String numPerPage);
    }
    interface View extends IBaseView {
        void getStoreIncomeSuccess(StoreIncomeBean getMonthBean);

        void getStoreIncomeFail();
    }
}
