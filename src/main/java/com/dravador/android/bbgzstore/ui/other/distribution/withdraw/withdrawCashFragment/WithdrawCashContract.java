/*
 * Declares the calls between the withdraw-cash tab and its presenter: six presenter calls,
 * answered through four view callbacks. The member and store flows differ only in which method the
 * view picks: getWithdrawInfo or getWithdrawStoreInfo, and goToWithdraw or withdrawByStore.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawCashFragment;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.RoolOutMoneyBean;
import com.dravador.android.bbgzstore.bean.WithDrawAccountBean;
import com.dravador.android.bbgzstore.bean.WithDrawInfoBean;
import com.dravador.android.bbgzstore.bean.WithDrawSuccessBean;

/**
 * Contract between the withdraw-cash tab and its presenter; the store variants report through the
 * same callbacks as the member ones.
 */
public class WithdrawCashContract {
    interface View extends IBaseView {

        void getWithdrawInfoSuccess(WithDrawInfoBean bean);

        void goToWithdrawSuccess(WithDrawSuccessBean bean);

        void getRoolOutMoneySuccess(RoolOutMoneyBean bean);

        void getWithDrawAccountSuccess(WithDrawAccountBean bean);
    }

    interface Presenter extends IBasePresenter {

        void getWithdrawInfo();

        void getWithdrawStoreInfo();

        /**
         * WithdrawCashFragment passes the typed amount and the bound account's type as id.
         */
        void goToWithdraw(String cash, String id);

        void withdrawByStore(String cash, String id);

        /**
         * Fee quote for one amount; the fragment passes the account type as id and the raw typed
         * text as real_price.
         */
        void getRoolOutMoney(String id, String real_price);

        void getWithDrawAccount();
    }
}
