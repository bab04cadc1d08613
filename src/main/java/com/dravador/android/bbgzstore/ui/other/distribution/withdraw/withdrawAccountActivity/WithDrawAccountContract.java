package com.dravador.android.bbgzstore.ui.other.distribution.withdraw.withdrawAccountActivity;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.WithDrawAccountDetailBean;

/**
 * Contract between the withdraw account screen and its presenter.
 */
public class WithDrawAccountContract {
    interface View extends IBaseView {
        void setWithdrawInfoSuccess();

        void getSercurityCodeSuccess(String code);

        /**
         * Receives the seconds left in the verification-code countdown, from 60 down to 0.
         */
        void setSecurityCodeButtonText(Long aLong);

        void setSecurityCodeButtonClickable(boolean isClickable);

        void getWithDrawAccountDetailSuccess(WithDrawAccountDetailBean detailBean);
    }

    interface Presenter extends IBasePresenter {
        /**
         * The presenter's implementation names the second parameter bankNumbers and the seventh
         * phone. The values are passed by position, so callers must follow the order shown here.
         */
        void setWithdrawInfo(String realName, String phone, String identification, String payChannel, String bank, String bankCode, String bankNumbers, String msgCode);

        void updataWithdrawInfo(String realName, String phone, String identification, String payChannel, String bank, String bankCode, String bankNumbers, String msgCode);

        void getSercurityCode(String phone);

        void getVoiceCode(String phone);

        void getWithDrawAccountDetail(String phone);
    }


}
