package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Asks for an SMS code sent to a phone.
 */
public class SecurityCodeRequest extends BaseRequest {
    /**
     * The phone number is kept as given, and nothing here checks its format.
     */
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
