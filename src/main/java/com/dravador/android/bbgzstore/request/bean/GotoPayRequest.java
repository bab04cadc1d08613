/*
 * Payment body with totalFee, payType and reqOrderNo from the constructor, and source fixed at
 * "10", the same source value GotoOrderRequest uses.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class GotoPayRequest extends BaseRequest {

    /**
     * totalFee
     */
    private String totalFee;
    /**
     * payType
     */
    private String payType;
    /**
     * source
     */
    private String source="10";
    /**
     * reqOrderNo
     */
    private String reqOrderNo;

    public GotoPayRequest(String totalFee, String payType, String reqOrderNo) {
        this.totalFee = totalFee;
        this.payType = payType;
        this.reqOrderNo = reqOrderNo;
    }
}
