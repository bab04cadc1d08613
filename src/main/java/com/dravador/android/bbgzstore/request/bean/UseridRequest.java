/*
 * Wraps a caller-supplied userid, fixed by the constructor and not read from the login singleton.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class UseridRequest extends BaseRequest {
    /** userid*/
    private String userid;

    public UseridRequest(String userid) {
        this.userid = userid;
    }
}
