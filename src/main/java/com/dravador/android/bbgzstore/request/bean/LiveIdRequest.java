/*
 * Wraps a single live id, fixed by the constructor and never changed afterwards.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class LiveIdRequest extends BaseRequest {

    private String liveId;

    public LiveIdRequest(String liveId) {
        this.liveId = liveId;
    }
}
