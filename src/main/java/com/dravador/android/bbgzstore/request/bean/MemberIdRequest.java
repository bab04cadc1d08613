/*
 * Carries only the current user id, copied from the login singleton when the instance is created.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

public class MemberIdRequest extends BaseRequest {
    private String memberId = LoginUtil.getInstance().getUserId();
}
