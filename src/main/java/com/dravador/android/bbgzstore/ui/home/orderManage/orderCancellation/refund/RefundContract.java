/*
 * Pairs the refund screen with its presenter. The presenter loads one refund's detail and agrees
 * to it, and the view gets one success callback for each; no failure callback is declared.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation.refund;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.RefundBean;

public class RefundContract {
    interface View extends IBaseView {

        void getReturnOrderDetailSuccess(RefundBean bean);

        void agreeReturnSuccess(BaseBean bean);

    }

    interface Presenter extends IBasePresenter {

        void getReturnOrderDetail(String orderAfterId);

        void agreeReturn(String id, String orderId, String type, String version);

    }
}
