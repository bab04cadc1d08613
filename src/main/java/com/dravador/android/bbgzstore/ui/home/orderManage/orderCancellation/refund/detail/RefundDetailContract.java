/*
 * Pairs the refund detail screen's callback with its presenter request: getReturnOrderDetail loads
 * one order by id, and the presenter delivers the parsed RefundBean to
 * getReturnOrderDetailSuccess.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation.refund.detail;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.RefundBean;

public class RefundDetailContract {

    interface View extends IBaseView {
        void getReturnOrderDetailSuccess(RefundBean refundBean);
    }

    interface Presenter extends IBasePresenter {
        void getReturnOrderDetail(String orderId);
    }
}
