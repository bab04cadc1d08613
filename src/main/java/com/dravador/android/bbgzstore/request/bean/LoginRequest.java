/*
 * Carries the phone number and SMS code for a phone login.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Phone login with the SMS code.
 */
public class LoginRequest extends BaseRequest {
    private String phone;
    private String msgCode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }
}
