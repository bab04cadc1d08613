package com.dravador.android.bbgzstore.ui.order.storeListOrder;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.OrderStoreListBean;

public class StoreOrderContract {

    /**
     * Failures reach the user as a toast from the presenter, and the view gets
     * getStoreOrderListFail.
     */
    interface View extends IBaseView {
        void getStoreOrderListSuccess(OrderStoreListBean bean);

        void getStoreOrderListFail();

    }

    interface Presenter extends IBasePresenter {
        /**
         * Every argument is a string, including page, pageSize and status.
         */
        void getStoreOrderList(String page,String pageSize,String storeId,String status);

    }
}
