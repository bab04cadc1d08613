/*
 * Pairs the screen's callbacks with the requests it can make. The activity calls the Presenter
 * methods, and the presenter reports back through the View methods from its request results and
 * its countdown.
 */
package com.dravador.android.bbgzstore.ui.mine.paypwd;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.UserPhoneBean;

public class PayPwdContract {

    /**
     * Implemented by PayPwdActivity; the presenter calls it from its network callbacks and its
     * countdown ticks.
     */
    interface View extends IBaseView {
       void getSercurityCodeSuccess(String data); //获取验证码成功
       void setPayPwdSuccess(BaseBean baseBean); //设置支付密码成功
       void setSecurityCodeButtonClickable(boolean clickable); //设置获取验证码按钮状态
       /**
        * Receives the seconds remaining, counting from 60 down to 0.
        */
       void setSecurityCodeButtonText(Long l); //设置获取验证码按钮上面显示的文字
       void getUserPhoneSuccess(UserPhoneBean userPhoneBean); //获取用户手机号码
    }

     /**
      * Implemented by PayPwdPresenter.
      */
     interface Presenter extends IBasePresenter {
        /**
         * onViewClicked passes the verification code as codename and the confirmation password as
         * rpwd.
         */
        void setPayPwd(String id,String codename,String pwd,String rpwd);
        void getSercurityCode(String account); //获取验证码
        void getUserPhone(String id);
    }
}
