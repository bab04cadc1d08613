/*
 * Holds a single member id string, written only through its setter and never validated.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Phone number of a member.
 */
public class UserPhoneRequest extends BaseRequest {
    private String memberId;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
