/*
 * Declares the refund detail screen's callbacks and the presenter requests that feed them.
 */
package com.dravador.android.bbgzstore.ui.order.refundDetail;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.RefundDetailBean;

/**
 * 关于退款的接口
 */
public class RefundContract {

    /**
     * 关于退款的界面回调
     */
     interface View extends IBaseView {
        void getRefundDetailSuccess(RefundDetailBean returnreasonBean);

        void revokeOrderSuccess(BaseBean baseBean);
    }

    /**
     * 关于退款的接口定义
     */
     interface Presenter extends IBasePresenter {
        /**
         * Both requests take the after-sale id; a successful revoke comes back through
         * revokeOrderSuccess as a plain BaseBean.
         */
        void getRefundDetail(String order_after_id);
        void revokeOrder(String order_after_id);

    }

}
