/*
 * Pairs the presenter's request for withdrawal accounts with the view callback that receives the
 * response; the activity implements one side and the presenter the other.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawSettingActivity;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.WithDrawAccountBean;

public class WithDrawSettingContract {
    interface Presenter extends IBasePresenter {
        void getWithDrawAccount();
    }

    interface View extends IBaseView {
        void getWithDrawAccountSuccess(WithDrawAccountBean result);
    }
}
