package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Reads a store's shop settings of one type.
 */
public class GetStoreMessageRequest extends BaseRequest {
    private String storeId;
    /**
     * type selects which settings are read; it is sent as given.
     */
    private String type;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setType(String type) {
        this.type = type;
    }
}
