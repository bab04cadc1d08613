/*
 * Pairs each presenter request with the view callbacks that answer it. A list request ends in
 * getOrderListSuccess or getOrderListFail, and a delete request ends in deleteOrderSuccess, with
 * no failure callback for deletion.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderSelf;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.OrderListBean;

public class OrderSelfContract {
    interface Presenter extends IBasePresenter {
        void getOrderList(String user, int orderTab, int pageSize, int page);

        void deleteOrder(String id, String version);
    }

    interface View extends IBaseView {
        void getOrderListSuccess(OrderListBean data);

        void getOrderListFail();

        void deleteOrderSuccess(BaseBean data);

    }
}
