/*
 * Carries a user name and password as plain strings set by setters; neither is trimmed, checked or
 * hashed here.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * User name and password login.
 */
public class UserLoginRequest extends BaseRequest {
    private String userName;
    private String password;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
