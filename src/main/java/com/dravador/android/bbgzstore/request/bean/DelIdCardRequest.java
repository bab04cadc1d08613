package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Deletes an ID card record at the version last read.
 */
public class DelIdCardRequest extends BaseRequest {
    private String id;
    /**
     * Pass the version read with the card, unchanged.
     */
    private String version;

    public void setId(String id) {
        this.id = id;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
