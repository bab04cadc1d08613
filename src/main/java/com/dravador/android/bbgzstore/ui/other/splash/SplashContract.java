/*
 * Declares the splash contract. The presenter starts and stops the countdown and fetches the ad
 * picture, and the view receives each remaining count and the ad result.
 */
package com.dravador.android.bbgzstore.ui.other.splash;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;

public class SplashContract {
    interface Presenter extends IBasePresenter {
        void startCountDown();// 开始倒计时
        void stopCountDown();// 结束倒计时
        void getAdPic();
    }

    interface View extends IBaseView {
        /**
         * Both splash activities treat value 0 as the end of the countdown and navigate then.
         */
        void countDownComplete(long value);

        void getAdPicSuccess();
    }
}
