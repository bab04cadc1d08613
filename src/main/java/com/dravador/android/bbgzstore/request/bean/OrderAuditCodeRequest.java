/*
 * Wraps one order audit code, set by the constructor and not changeable afterwards.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class OrderAuditCodeRequest extends BaseRequest {

    private String orderAuditCode;//订单编码

    public OrderAuditCodeRequest(String orderAuditCode) {
        this.orderAuditCode = orderAuditCode;
    }
}
