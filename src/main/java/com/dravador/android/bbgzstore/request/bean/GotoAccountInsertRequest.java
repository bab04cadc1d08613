/*
 * Body with payMoney, virtualAccountId and virtualAccountCode, all strings set by the constructor
 * in that order; the amount is text, so its format is not checked here.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class GotoAccountInsertRequest extends BaseRequest {

    /**
     * payMoney
     */
    private String payMoney;

    /**
     * virtualAccountId
     */
    private String virtualAccountId;

    /**
     * virtualAccountCode
     */
    private String virtualAccountCode;

    public GotoAccountInsertRequest(String payMoney, String virtualAccountId, String virtualAccountCode) {
        this.payMoney = payMoney;
        this.virtualAccountId = virtualAccountId;
        this.virtualAccountCode = virtualAccountCode;
    }
}
