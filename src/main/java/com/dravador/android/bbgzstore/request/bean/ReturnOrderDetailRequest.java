/*
 * Carries one order id, which stays null until setOrderId is called, since no constructor takes
 * it.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class ReturnOrderDetailRequest extends BaseRequest{

    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
