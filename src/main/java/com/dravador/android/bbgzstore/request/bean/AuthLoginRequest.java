/*
 * Collects a third-party account id, its nickname and avatar, and the phone and SMS code that bind
 * it.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Third-party login (WeChat, Weibo or QQ id) with the phone and SMS code to bind.
 */
public class AuthLoginRequest extends BaseRequest {
    /**
     * wxId, wbId and qqId are independent fields; nothing here enforces that exactly one of them
     * is set.
     */
    private String wxId;
    private String wbId;
    private String qqId;
    private String nickName;
    private String headImg;
    private String phone;
    private String msgCode;

    public void setWxId(String wxId) {
        this.wxId = wxId;
    }

    public void setWbId(String wbId) {
        this.wbId = wbId;
    }

    public void setQqId(String qqId) {
        this.qqId = qqId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }
}
