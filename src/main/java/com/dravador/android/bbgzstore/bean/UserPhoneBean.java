package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * The member's phone number; data is the number.
 */
public class UserPhoneBean extends BaseBean {
    /**
     * The number itself, not a wrapper object; null if absent.
     */
    private String data;

    public String getData() {
        return data;
    }
}
