/*
 * Pairs an order audit code from the caller with the user id copied from the login singleton at
 * construction; neither can change afterwards.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

public class OrderSelfRequest extends BaseRequest {

    private String orderAuditCode;//订单code
    private String memberId = LoginUtil.getInstance().getUserId();

    public OrderSelfRequest(String orderAuditCode) {
        this.orderAuditCode = orderAuditCode;
    }
}
