package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Review info sent after registering: phone, SMS code and the store id.
 */
public class CheckInfoRequest extends BaseRequest {
    private String phone;
    /**
     * The SMS code goes as set; nothing here trims it or checks its length.
     */
    private String msgCode;
    private String id;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setId(String id) {
        this.id = id;
    }
}
