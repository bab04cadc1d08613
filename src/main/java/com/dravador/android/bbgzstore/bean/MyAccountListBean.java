/*
 * Holds one account transaction record: trade text and type, amounts, balance, timestamps, audit
 * fields and status, all read through getters. Gson fills codeX from the key "code" through
 * @SerializedName, while the other fields keep their own names.
 */
package com.dravador.android.bbgzstore.bean;

import com.google.gson.annotations.SerializedName;

public class MyAccountListBean {

    private String tradeText;
    /**
     * The Java name codeX can change freely because the annotation fixes the key as "code";
     * altering that string stops "code" from reaching this field.
     */
    @SerializedName("code")
    private String codeX;
    private String updateTime;
    private String createTimeDe;
    private String type;
    private String storeId;
    private String version;
    private String password;
    private String createBy;
    /**
     * Primitive boolean, so a record without this value reads false through isDeleted.
     */
    private boolean deleted;
    /**
     * payMoney and balance are strings; parse them before arithmetic and expect null when missing.
     */
    private String payMoney;
    private String balance;
    private String createTime;
    private String updateBy;
    private String id;
    private String tradeType;
    private String memberId;
    private String status;

    public String getTradeText() {
        return tradeText;
    }

    public String getCodeX() {
        return codeX;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getCreateTimeDe() {
        return createTimeDe;
    }

    public String getType() {
        return type;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getVersion() {
        return version;
    }

    public String getPassword() {
        return password;
    }

    public String getCreateBy() {
        return createBy;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getBalance() {
        return balance;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getId() {
        return id;
    }

    public String getTradeType() {
        return tradeType;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getStatus() {
        return status;
    }
}
