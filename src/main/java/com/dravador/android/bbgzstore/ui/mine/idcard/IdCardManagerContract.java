/*
 * Declares the two requests the ID-card screen can make through its presenter, loading a member's
 * card list and deleting one card by id and version, and the success callback the view gets for
 * each.
 */
package com.dravador.android.bbgzstore.ui.mine.idcard;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.IdCardBean;

/**
 * Contract between the ID-card list and its presenter.
 */
public class IdCardManagerContract {

    interface View extends IBaseView {
        void getIdCardListSuccess(IdCardBean bean);

        void delIdCardSuccess(BaseBean bean);
    }

    interface Presenter extends IBasePresenter {
        void getIdCardList(String memberId);

        void delIdCard(String id, String version);
    }
}
