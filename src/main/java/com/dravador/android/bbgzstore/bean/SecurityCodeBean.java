package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * Verification code response; data is the code.
 */
public class SecurityCodeBean extends BaseBean {
    /**
     * data is the code itself as text, not a wrapper object.
     */
    private String data;

    public String getData() {
        return data;
    }
}
