/*
 * Pairs the write-off history screen with its presenter. The view gets one callback for a loaded
 * page and one for a failed load, and the presenter takes an id, a page number and a page size.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation.history;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.OrderWriteOffBean;

public class OrderWriteOffHistoryContract {
    interface View extends IBaseView {

        void getOrderWriteOffHistorySuccess(OrderWriteOffBean bean);

        void getOrderWriteOffHistoryFail();

    }

    interface Presenter extends IBasePresenter {

        void getOrderWriteOffHistory(String shopId, int currentPage, int pageSize);

    }
}
