/*
 * Defines the contract between the registration screen and its presenter. The presenter takes the
 * user's actions: registering, requesting a security code, loading the area list and uploading an
 * image. It reports each outcome back through the matching View callback. Both sides extend the
 * app's base view and presenter interfaces.
 */
package com.dravador.android.bbgzstore.ui.other.register;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.AddressCityBean;
import com.dravador.android.bbgzstore.bean.RegisterSuccessBean;
import com.dravador.android.bbgzstore.bean.UploadBean;

public class RegisterContract {
    interface View extends IBaseView {
        /**
         * 注册成功
         */
        void registerSuccess(RegisterSuccessBean bean);

        /**
         * 请求验证码成功
         */
        void getSercurityCodeSuccess(String verificationCode);

        /**
         * 设置验证码按钮可点击状态
         */
        void setSecurityCodeButtonClickable(boolean isClickable);

        /**
         * 设置验证码按钮显示文本
         */
        void setSecurityCodeButtonText(Long aLong);

        /**
         * 获取区域选择
         */
        void getAddressToChooseSuccess(AddressCityBean bean);

        /**
         * picKey comes back unchanged from the upload call, so the view can tell which image a
         * reply belongs to.
         */
        void uploadSuccess(UploadBean bean, String picKey);

        /**
         * RegisterPresenter calls this both for a failure the server reports and for a thrown
         * error, and it passes no key in either case.
         */
        void uploadFail();
    }

    interface Presenter extends IBasePresenter {
        /**
         * 注册
         */
        void register(String phone, String securityCode, String pwd, String nickName, String shopName, String address,
                      String coord, String storeImg, String province, String city, String district);

        /**
         * 请求验证码
         */
        void getSercurityCode(String phone);

        void getAddressToChoose();

        void upload(String picKey,String base64,String extra);
    }
}
