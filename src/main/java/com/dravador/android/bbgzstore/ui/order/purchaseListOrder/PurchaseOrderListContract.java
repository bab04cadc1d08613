/*
 * Declares the purchase order list screen's callbacks and the presenter requests behind them,
 * pairing each request with the success callback that carries its response bean.
 */
package com.dravador.android.bbgzstore.ui.order.purchaseListOrder;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.OrderListBean;
import com.dravador.android.bbgzstore.bean.OverBookingBean;

public class PurchaseOrderListContract {
    /**
     * Callbacks the purchase order list screen gets after each request succeeds, and
     * getOrderListFail when an order list page fails.
     */
    interface View extends IBaseView {
        void getOrderListSuccess(OrderListBean obj);

        void getOrderListFail();

        void deleteOrderSuccess(BaseBean baseBean);

        void cancelOrderSuccess(BaseBean baseBean);

        void finishOrderSuccess(BaseBean baseBean);

        void orderGotoPaySuccess(OverBookingBean overBookingBean);
    }

    /**
     * Delete, cancel and finish take the order id plus a version string. orderGotoPay instead
     * takes a main code and a main id, and its result comes back through orderGotoPaySuccess.
     */
    interface Presenter extends IBasePresenter {
        void getOrderList(String userId,int status, int pageSize, int page);

        void deleteOrder(String orderId, String version);

        void cancelOrder(String orderId, String version);

        void finishOrder(String orderId, String version);

        void orderGotoPay(String mainCode, String mainId);
    }
}
