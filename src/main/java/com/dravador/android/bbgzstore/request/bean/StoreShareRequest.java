package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Share info of a store goods item for a member.
 */
public class StoreShareRequest extends BaseRequest {
    /**
     * id is the store goods item, and memberId is the member the share is for.
     */
    private String id;
    private String memberId;

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
