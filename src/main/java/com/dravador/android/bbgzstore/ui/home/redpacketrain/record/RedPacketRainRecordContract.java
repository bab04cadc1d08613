/*
 * Pairs the presenter request, which takes user id, page number and page size as strings, with the
 * two view callbacks through which the presenter reports the outcome.
 */
package com.dravador.android.bbgzstore.ui.home.redpacketrain.record;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.RedPacketRainRecordBean;

public class RedPacketRainRecordContract {
    interface Presenter extends IBasePresenter {

        void getRedPacketRainRecords(String userId, String pageNum, String pageSize);
    }

    interface View extends IBaseView {

        void getRedPacketRainRecordsSuccess(RedPacketRainRecordBean dataBean);

        void getRedPacketRainRecordsFail();
    }
}
