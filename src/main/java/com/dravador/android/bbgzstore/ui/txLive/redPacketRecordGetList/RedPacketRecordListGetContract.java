/*
 * Pairs the view and presenter of the received-record screen: the presenter fetches one packet's
 * receivers by id. The view has only a success callback and no failure callback.
 */
package com.dravador.android.bbgzstore.ui.txLive.redPacketRecordGetList;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.GetRedPacketListBean;

public class RedPacketRecordListGetContract {

    interface View extends IBaseView {
        void getRedPacketGetListSuccess(GetRedPacketListBean bean);

    }
    interface Presenter extends IBasePresenter {

        void getRedPacketGetList(String redPacketId);
    }
}
