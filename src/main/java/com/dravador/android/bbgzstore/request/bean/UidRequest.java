/*
 * Carries the user id, which defaults to the login user when the instance is built and can be
 * replaced with setUid.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

public class UidRequest extends BaseRequest {
    /**用户id*/
    private String uid = LoginUtil.getInstance().getUserId();

    public void setUid(String uid) {
        this.uid = uid;
    }
}
