/*
 * Declares the single change-password request, taking the user id and the old and new passwords,
 * and the view callback that runs when it succeeds.
 */
package com.dravador.android.bbgzstore.ui.mine.pwd;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;

/**
 * Contract between the change-password screen and its presenter.
 */
public class ModifyPwdContract {

    interface View extends IBaseView {
        void modifyPwdSuccess(BaseBean bean);
    }

    interface Presenter extends IBasePresenter {
        void modifyPwd(String id, String oldPassword, String newPassword);
    }
}
