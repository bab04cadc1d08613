/*
 * Reads user id, session id and token from LoginUtil once, when each instance is constructed;
 * there are no getters or setters.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

public class MemberBean {
    String memberId = LoginUtil.getInstance().getUserId();
    String sessionId = LoginUtil.getInstance().getSessionid();
    String token = LoginUtil.getInstance().getToken();

}
