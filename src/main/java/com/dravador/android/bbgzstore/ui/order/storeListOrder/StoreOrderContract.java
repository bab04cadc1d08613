package com.dravador.android.bbgzstore.ui.order.storeListOrder;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.OrderStoreListBean;

public class StoreOrderContract {

    /**
     * Success is the only callback; failures reach the user as a toast from the presenter.
     */
    interface View extends IBaseView {
        void getStoreOrderListSuccess(OrderStoreListBean bean);

    }

    interface Presenter extends IBasePresenter {
        /**
         * Every argument is a string, including page, pageSize and status.
         */
        void getStoreOrderList(String page,String pageSize,String storeId,String status);

    }
}
