/*
 * Carries the ids, version and refusal reason for declining a return application.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Refuses a return application with a reason.
 */
public class DeclineReturnRequest extends BaseRequest {
    private String id;
    private String orderId;
    /**
     * The reason text is sent as given; empty or null is not rejected here.
     */
    private String finalApproveReason;
    private String version;

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setFinalApproveReason(String finalApproveReason) {
        this.finalApproveReason = finalApproveReason;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
