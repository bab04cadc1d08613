/*
 * Defines the pair of interfaces between the order detail screen and its presenter. The presenter
 * takes order numbers or main codes and asks for detail, delete, cancel, finish or repay. The view
 * gets each result through a matching callback.
 */
package com.dravador.android.bbgzstore.ui.order.orderDetail;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.OrderDetailBean;
import com.dravador.android.bbgzstore.bean.OverBookingBean;

public class OrderDetailContract {
    /**
     * Callbacks the presenter calls on success; the detail callback serves both ways of loading
     * detail.
     */
    interface View extends IBaseView{
        void orderDetailSuccess(OrderDetailBean bean);
        void deleteOrderSuccess(BaseBean bean);
        void cancelOrderSuccess(BaseBean bean);
        void finishOrderSuccess(BaseBean bean);
        void orderGotoPaySuccess(OverBookingBean bean);
    }
    /**
     * Actions the screen can request. Delete, cancel and finish send a version value along with
     * the order number.
     */
    interface Presenter extends IBasePresenter{
        void orderDetail(String orderNo);
        void deleteOrder(String orderNo,String version);//删除订单
        void cancelOrder(String orderNo,String version);//取消订单
        void finishOrder(String orderNo,String version);//订单完成
        void orderGotoPay(String mainCode,String mainId);//重新支付
        /**
         * Loads detail by main code rather than order number; the result arrives at the same
         * orderDetailSuccess callback.
         */
        void getMaincodeOrderDetail(String mainCode);
    }
}
