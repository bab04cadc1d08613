/*
 * Pairs the invitation screen's view with its presenter: the presenter's getFxShare request
 * reports its result through the view's getFxShareSuccess.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.invitation;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.FxShareBean;

public class InvitationContract {
    interface View extends IBaseView{
        void getFxShareSuccess(FxShareBean t);
    }

    interface Presenter extends IBasePresenter {
        void getFxShare();
    }
}
