/*
 * Declares the two sides of the withdrawal-account screen. The presenter side holds the requests:
 * create or update an account, send an SMS code, and load one account's details. The view side
 * holds the callbacks for each result and for the code button's countdown.
 */
package com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawAccountActivity;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.WithDrawAccountDetailBean;

public class WithDrawAccountContract {
    interface View extends IBaseView {
        void setWithdrawInfoSuccess();

        void getSercurityCodeSuccess(String code);

        /**
         * Receives the seconds left in the countdown, from 60 down to 0.
         */
        void setSecurityCodeButtonText(Long aLong);

        void setSecurityCodeButtonClickable(boolean isClickable);

        void getWithDrawAccountDetailSuccess(WithDrawAccountDetailBean detailBean);
    }

    interface Presenter extends IBasePresenter {
        void setWithdrawInfo(String ucode, String msgCode, String account, String phone, String name, String type, String bankInfo, String idcard);

        void updataWithdrawInfo(String withDrawId, String version, String msgCode, String account, String phone, String name, String bankInfo, String idcard);

        void getSercurityCode(String phone);

        void getVoiceCode(String phone);

        void getWithDrawAccountDetail(String withDrawId);
    }


}
