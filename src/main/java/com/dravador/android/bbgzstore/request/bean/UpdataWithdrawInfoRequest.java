/*
 * Carries an id and a version plus account details and a verification code, all as Strings from
 * the constructor. Unlike SetWithdrawInfoRequest, it reads nothing from the login singleton and
 * has no type field.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class UpdataWithdrawInfoRequest extends BaseRequest {
    private String id;
    private String version;
    private String msgCode;
    /**账户*/
    private String account;
    /**手机号码*/
    private String phone;
    /**用户名*/
    private String name;
    private String bankInfo;//开户行
    private String idcard;//身份证
    public UpdataWithdrawInfoRequest(String id, String version, String msgCode, String account, String phone, String name, String bankInfo, String idcard) {
        this.id = id;
        this.version = version;
        this.msgCode = msgCode;
        this.account = account;
        this.phone = phone;
        this.name = name;
        this.bankInfo = bankInfo;
        this.idcard = idcard;
    }
}
