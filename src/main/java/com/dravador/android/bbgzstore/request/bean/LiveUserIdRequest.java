/*
 * Pairs a live id from the caller with the user id read from the login singleton at construction
 * time.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

public class LiveUserIdRequest extends BaseRequest {

    private String liveId;
    private String memberId = LoginUtil.getInstance().getUserId();

    public LiveUserIdRequest(String liveId) {
        this.liveId = liveId;
    }
}
