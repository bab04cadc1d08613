/*
 * Pairs the view and presenter of the frozen-earnings screen: the presenter asks for one page by
 * number and size, and the view receives the parsed result or a failure signal.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.incomeDetail.ForzenFragment;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.MyIncomeBean;

public class ForzenIncomeContract {
    interface View extends IBaseView {
        void getFreezeEarningsSuccess(MyIncomeBean bean);
        void getFreezeEarningsFail();
    }

    interface Presenter extends IBasePresenter {
        void getFreezeEarnings(int page, int size);
    }
}
