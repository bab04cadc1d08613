/*
 * Pairs the view and presenter of the all-earnings screen: the presenter asks for one page by
 * number and size, and the view receives the parsed result or a failure signal.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.incomeDetail.AllFragment;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.MyIncomeBean;

public class AllIncomeContract {
    interface View extends IBaseView {
        void getAllEarningsSuccess(MyIncomeBean bean);
        void getAllEarningsFail();
    }

    interface Presenter extends IBasePresenter {
        void getAllEarnings(int page, int size);
    }
}
