/*
 * Carries an account id with its old and new login passwords.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Changes the login password of an account.
 */
public class ModifyPwdRequest extends BaseRequest {
    private String id;
    private String oldPassword;
    /**
     * No check here compares password with oldPassword or enforces any length.
     */
    private String password;

    public void setId(String id) {
        this.id = id;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
