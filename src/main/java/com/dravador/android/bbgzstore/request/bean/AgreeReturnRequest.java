/*
 * Carries the ids, a type and the version of the return application being accepted.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Accepts a return application.
 */
public class AgreeReturnRequest extends BaseRequest {
    private String id;
    private String orderId;
    private String type;
    /**
     * version is passed back with id and orderId; nothing here reads or increments it.
     */
    private String version;

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
