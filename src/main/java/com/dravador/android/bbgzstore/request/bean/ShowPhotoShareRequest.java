package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Share poster of a goods item for a member.
 */
public class ShowPhotoShareRequest extends BaseRequest {
    /**
     * id is the goods item, and memberId is the member the poster is for.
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
