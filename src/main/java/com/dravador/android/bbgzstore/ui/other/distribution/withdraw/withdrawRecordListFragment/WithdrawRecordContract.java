/*
 * Pairs the withdrawal-record view and presenter. The presenter fetches one page of personal or
 * store records, and the view gets either the page bean or a failure signal that carries no
 * reason.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawRecordListFragment;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.WithDrawListBean;

public class WithdrawRecordContract {
    interface View extends IBaseView {

        void getWithdrawListSuccess(WithDrawListBean bean);

        void getWithdrawListFail();
    }

    interface Presenter extends IBasePresenter {

        void getWithdrawList(int page, int pageSize);

        void getStoreWithdrawList(int page, int pageSize);
    }
}
