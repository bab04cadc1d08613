/*
 * Pairs a single presenter request for the main data with the single view callback that receives
 * its MainBean result.
 */
package com.dravador.android.bbgzstore.ui.home.incomeWithdraw;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.MainBean;

public class IncomeWithdrawContract {
    interface View extends IBaseView {

        void getMainDataSuccess(MainBean bean);

    }

    interface Presenter extends IBasePresenter {

        void getMainData();

    }
}
