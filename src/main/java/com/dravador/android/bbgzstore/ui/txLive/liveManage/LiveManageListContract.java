/*
 * Declares the callbacks that LiveManageListActivity implements and the requests that
 * LiveManageListPresenter serves. Both list requests report through the same getBlacklistSuccess
 * and getBlacklistFail callbacks. Only revoke has a callback of its own.
 */
package com.dravador.android.bbgzstore.ui.txLive.liveManage;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.BlockListBean;
import com.dravador.android.bbgzstore.bean.ForbiddenBean;

public class LiveManageListContract {

    interface View extends IBaseView {
        void getBlacklistSuccess(BlockListBean bean);
        /**
         * Used for both list requests, on a server failure code and on a transport error.
         */
        void getBlacklistFail();
        void gotoRevokeSuccess(ForbiddenBean bean);
    }

    interface Presenter extends IBasePresenter {
        /**
         * The live id is passed straight to the request; the screen always sends null.
         */
        void getBlacklist(int page,String liveId);
        /**
         * Takes the same page and live id as getBlacklist. Its results also come back through
         * getBlacklistSuccess.
         */
        void getForbiddenList(int page,String liveId);
        void gotoRevoke(String blacklistId);
    }

}
