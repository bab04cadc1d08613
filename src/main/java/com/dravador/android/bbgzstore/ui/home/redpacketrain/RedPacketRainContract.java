/*
 * Pairs the view and presenter interfaces of the red packet rain page. The presenter issues the
 * info and result requests and the view receives the successful responses. Only success callbacks
 * are declared here.
 */
package com.dravador.android.bbgzstore.ui.home.redpacketrain;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.RedPacketRainInfoBean;
import com.dravador.android.bbgzstore.bean.RedPacketRainResultBean;

public class RedPacketRainContract {
    interface View extends IBaseView {

        /**
         * 获取活动信息成功
         */
        void getRedPacketRainInfoSuccess(RedPacketRainInfoBean data);

        /**
         * 获取活动结果成功
         */
        void getRedPacketRainResultSuccess(RedPacketRainResultBean data);


    }

    interface Presenter extends IBasePresenter {
        /**
         * The userId comes from LoginUtil; a success reaches getRedPacketRainInfoSuccess.
         */
        void getRedPacketRainInfo(String userId);

        /**
         * total is the opened-packet count as a decimal string, for example "12".
         */
        void getRedPacketRainResult(String userId, String activityId, String total);

    }
}
