/*
 * Carries only a member id, null until setMemberId is called; nothing is read from the login
 * singleton.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class SingleMemberIdRequest extends BaseRequest {

    private String memberId;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
