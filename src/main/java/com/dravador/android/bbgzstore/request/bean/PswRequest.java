/*
 * Pairs the given password with the user id copied from the login singleton at construction;
 * neither field can change later.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

public class PswRequest extends BaseRequest {

    private String password;//支付密码
    private String memberId = LoginUtil.getInstance().getUserId();

    public PswRequest(String password) {
        this.password = password;
    }
}
