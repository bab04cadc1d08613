/*
 * Wraps one id value for calls that need nothing else.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Wraps a single id value.
 */
public class IdRequest extends BaseRequest {
    private String id;

    /**
     * The id is set only here, with no setter, so each id needs a new instance.
     */
    public IdRequest(String id) {
        this.id = id;
    }
}
