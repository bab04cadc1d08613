/*
 * Pairs view callbacks with presenter requests for the live list screen. Each presenter call is
 * answered on the view by its matching success method. The list and search requests also have
 * failure callbacks.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveList;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.LiveFinishBean;
import com.dravador.android.bbgzstore.bean.LiveListBean;

public class LiveListContract {
    interface View extends IBaseView{
        void getLiveListSuccess(LiveListBean zbBean);
        void getLiveListFail();
        void getLiveSearchSuccess(LiveListBean zbBean);
        void getLiveSearchFail();
        void delLiveSuccess(BaseBean zbBean);
        void finishLiveSuccess(LiveFinishBean zbBean);
        void stopLiveRedPacketSuccess(BaseBean base);
    }
    interface Presenter extends IBasePresenter {
        /**
         * page counts from 1, since the activity sends 1 for every fresh load.
         */
        void getLiveList(int page);
        void getLiveSearch(String key,int page);
        void delLive(String live_id);
        void finishLive(String live_id);
        void stopLiveRedPacket();//停止直播红包
    }

}
