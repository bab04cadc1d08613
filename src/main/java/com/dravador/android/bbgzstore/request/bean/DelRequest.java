package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Deletes a record (address, banner) at the version last read.
 */
public class DelRequest extends BaseRequest {
    private String id;
    /**
     * Pass the version read with the record, unchanged.
     */
    private String version;

    public void setId(String id) {
        this.id = id;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
