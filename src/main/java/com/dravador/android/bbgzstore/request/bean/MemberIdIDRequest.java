/*
 * Pairs a caller-supplied id with the user id copied from the login singleton at construction
 * time.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

public class MemberIdIDRequest extends BaseRequest {

    private String id;
    private String memberId = LoginUtil.getInstance().getUserId();

    public MemberIdIDRequest(String id) {
        this.id = id;
    }
}
