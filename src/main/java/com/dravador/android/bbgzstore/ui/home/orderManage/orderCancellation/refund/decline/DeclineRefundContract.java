/*
 * Pairs the decline screen's view callback with its presenter request; the presenter calls
 * declineRefundSuccess from the success path of the request that declineRefund starts.
 */
package com.dravador.android.bbgzstore.ui.home.orderManage.orderCancellation.refund.decline;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;

public class DeclineRefundContract {

    interface View extends IBaseView {
        void declineRefundSuccess(BaseBean baseBean);
    }

    interface Presenter extends IBasePresenter {
        void declineRefund(String id, String orderId, String declineReason, String version);
    }

}
