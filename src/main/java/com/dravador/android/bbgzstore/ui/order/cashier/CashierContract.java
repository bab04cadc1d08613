/*
 * Pairs the cashier screen's presenter and view. The presenter starts a gotoWXPay or gotoAliPay
 * request for an order, and the view receives the matching success callback with the returned
 * GotoPayBean.
 */
package com.dravador.android.bbgzstore.ui.order.cashier;

import com.dravador.android.bbgzstore.base.IBasePresenter;
import com.dravador.android.bbgzstore.base.IBaseView;
import com.dravador.android.bbgzstore.bean.GotoPayBean;

public class CashierContract {
    interface Presenter extends IBasePresenter {
        void gotoWXPay(String money, String payType, String orderId);

        void gotoAliPay(String money , String payType, String orderId);
    }

    interface View extends IBaseView {

        void gotoWXPaySuccess(GotoPayBean data);
        void gotoAliPaySuccess(GotoPayBean data);
    }
}
