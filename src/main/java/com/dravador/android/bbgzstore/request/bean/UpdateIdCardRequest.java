/*
 * Holds a record id, real name, card number, two card image values and a version, all strings
 * written by setters; nothing here checks the card number.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Body of the update-ID-card call.
 */
public class UpdateIdCardRequest extends BaseRequest {
    private String id;
    private String realName;
    private String cardNo;
    /**
     * cardFace and cardBack have separate setters, so either stays null if its setter is skipped.
     */
    private String cardFace;
    private String cardBack;
    private String version;

    public void setId(String id) {
        this.id = id;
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

    public void setVersion(String version) {
        this.version = version;
    }
}
