/*
 * Pairs the view and presenter interfaces for the review-info screen: the presenter runs the code
 * and submit requests, and the view receives the countdown and results.
 */
package com.dravador.android.bbgzstore.ui.other.register.check;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;

public class CheckInfoContract {
    interface View extends IBaseView {

        // 获取验证码成功
        void getSercurityCodeSuccess(String data);

        void setSecurityCodeButtonClickable(boolean clickable);

        /**
         * Receives remaining seconds; 0 marks the end of the countdown.
         */
        void setSecurityCodeButtonText(Long s);

        void checkInfoSuccess(BaseBean data);

    }

    interface Presenter extends IBasePresenter {
        // 获取验证码
        void getSercurityCode(String tellNum);

        // 提交审核信息
        void checkInfo(String phone, String securityCode, String storeId);

    }
}
