/*
 * Wraps a single bid value, fixed by the constructor.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class RevokeRequest extends BaseRequest {

    private String bid;

    public RevokeRequest(String bid) {
        this.bid = bid;
    }
}
