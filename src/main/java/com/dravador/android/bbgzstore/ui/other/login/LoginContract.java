/*
 * Declares the contract between the login screen and its presenter as two nested interfaces.
 * Presenter receives user actions: requesting an SMS code, logging in by phone code, by user name
 * and password, or through a social platform, and checking for an app update. View receives the
 * outcomes as callbacks, each with the parsed server bean, together with the controls for the code
 * button's countdown.
 */
package com.dravador.android.bbgzstore.ui.other.login;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.LoginBean;
import com.dravador.android.bbgzstore.bean.NeedUpdataBean;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class LoginContract {
    /**
     * Callbacks the presenter makes into the screen. Toasts and the loading indicator come from
     * the inherited IBaseView.
     */
    interface View extends IBaseView{
        /**
         * 设置验证码按钮可点击或不可点击
         * @param clickable
         */
        void setSecurityCodeButtonClickable(boolean clickable);

        /**
         * 设置验证码按钮的文本
         * @param second
         */
        void setSecurityCodeButtonText(Long second);

        /**
         * 获取手机验证码成功
         * @param code
         */
        void getSercurityCodeSuccess(String code);

        void isNeedUpdataSuccess(NeedUpdataBean bean);

        void tellLoginSuccess(LoginBean loginBean);

        void userNameLoginSuccess(LoginBean loginBean);

        /**
         * uid, nikeName and iconurl are the platform profile values that the presenter passed into
         * the matching login request, returned unchanged next to the server's response.
         */
        void wechatLoginSuccess(LoginBean loginBean, String uid, String nikeName, String iconurl);

        void sinaLoginSuccess(LoginBean loginBean, String uid, String nikeName, String iconurl);

        void qqLoginSuccess(LoginBean loginBean, String uid, String nikeName, String iconurl);
    }

    interface Presenter extends IBasePresenter{
        void getSercurityCode(String tell);

        void isNeedUpdata();


        void tellLogin(String tell, String code);

        void userNameLogin(String userName, String password);

        /**
         * The user info arrives through asynchronous callbacks, so callers should not rely on the
         * returned map.
         */
        Map<String,String> getAuthUserInfo(SHARE_MEDIA media);

        void authLogin(String openId, String accessToken, String tokenSecret, String shareMedis, String loginType, String unionId);

        void wechatLogin(String openId, String accessToken, String Community_id, String shareMedis, String loginType);

        void sinaLogin(String openId, String accessToken, String Community_id, String shareMedis, String loginType);

        void qqLogin(String openId, String accessToken, String Community_id, String shareMedis, String loginType);

    }
}
