/*
 * Pairs the view and presenter of the sent-record screen: the presenter asks for one page at a
 * given size. The view gets either that page or a failure notice with no details, which it uses to
 * roll back paging.
 */
package com.dravador.android.bbgzstore.ui.txLive.redPacketRecordPushList;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.PushRedPacketListBean;

public class RedPacketRecordListContract {

    interface View extends IBaseView {
        void getRedPacketPushListSuccess(PushRedPacketListBean bean);
        void getRedPacketPushListFail();

    }
    interface Presenter extends IBasePresenter {

        void getRedPacketPushList(int page, int pageSize);
    }
}
