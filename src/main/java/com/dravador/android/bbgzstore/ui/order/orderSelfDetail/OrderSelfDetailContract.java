package com.dravador.android.bbgzstore.ui.order.orderSelfDetail;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.OrderCancellationSureBean;
import com.dravador.android.bbgzstore.bean.OrderDetailBean;

/**
 * Declares what the activity asks of its presenter and the success callbacks the activity
 * implements: a detail load (normal or self-pickup), deletion by id and version, and write-off by
 * id. Both detail requests are handled by the single orderDetailSuccess callback.
 */
public class OrderSelfDetailContract {
    interface Presenter extends IBasePresenter {
        void orderDetail(String id);
        void deleteOrder(String id,String version);
        void getSelfOrderDetail(String id);
        void getOrderCancellation(String id);
    }

    interface View extends IBaseView {
        void orderDetailSuccess(OrderDetailBean stringBaseBean);
        void deleteOrderSuccess(BaseBean stringBaseBean);
        void getOrderCancellationSuccess(OrderCancellationSureBean stringBaseBean);
    }

}
