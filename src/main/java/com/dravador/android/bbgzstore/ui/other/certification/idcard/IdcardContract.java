/*
 * Declares the two sides of identity checking: the presenter takes a name and an ID number, and
 * the view gets a successful result back through verifyIdentitySuccess.
 */
package com.dravador.android.bbgzstore.ui.other.certification.idcard;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.VerifyIdentityBean;

public class IdcardContract {
    interface View extends IBaseView {
        void verifyIdentitySuccess(VerifyIdentityBean bean);
    }

    interface Presenter extends IBasePresenter {

        void verifyIdentity(String name, String idcard);
    }
}
