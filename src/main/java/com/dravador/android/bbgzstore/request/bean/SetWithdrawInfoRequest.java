/*
 * Bundles account details and a verification code, all given to the constructor, with uid copied
 * from the login singleton at creation. Every value is a String, and none can change afterwards.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

public class SetWithdrawInfoRequest extends BaseRequest {
    private String uid = LoginUtil.getInstance().getUserId();
    private String ucode;//用户编号
    private String msgCode;                 /**验证码*/
    private String account;//账号
    private String phone;//手机号
    private String name;//昵称
    private String type;//类型
    private String bankInfo;//开户行（银行卡需要填写）
    private String idcard;//身份证

    /**
     * Parameters map one to one, in order, onto the fields, so swapping two String arguments still
     * compiles.
     */
    public SetWithdrawInfoRequest(String ucode, String msgCode, String account, String phone, String name, String type, String bankInfo, String idcard) {
        this.ucode = ucode;
        this.msgCode = msgCode;
        this.account = account;
        this.phone = phone;
        this.name = name;
        this.type = type;
        this.bankInfo = bankInfo;
        this.idcard = idcard;
    }
}
