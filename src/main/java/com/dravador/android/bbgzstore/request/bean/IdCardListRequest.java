/*
 * Carries the member id whose ID card list is requested.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * ID cards of a member.
 */
public class IdCardListRequest extends BaseRequest {
    private String memberId;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
