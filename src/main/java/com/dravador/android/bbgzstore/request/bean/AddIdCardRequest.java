/*
 * Collects an ID card record for a member: real name, card number and two card image strings.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Body of the add-ID-card call.
 */
public class AddIdCardRequest extends BaseRequest {
    /**
     * Stays null unless setMemberId is called; no default from the logged-in user is applied.
     */
    private String memberId;
    private String realName;
    private String cardNo;
    private String cardFace;
    private String cardBack;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardFace(String cardFace) {
        this.cardFace = cardFace;
    }

    public void setCardBack(String cardBack) {
        this.cardBack = cardBack;
    }
}
