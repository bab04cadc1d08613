/*
 * Holds four string fields, each written only through its own setter; nothing in this class reads
 * them back or checks them.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Changes the pay password with the SMS code.
 */
public class PayPwdRequest extends BaseRequest {
    private String memberId;
    private String msgCode;
    /**
     * Both passwords are kept exactly as given, with no comparison or format check here.
     */
    private String password;
    private String newPassword;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
