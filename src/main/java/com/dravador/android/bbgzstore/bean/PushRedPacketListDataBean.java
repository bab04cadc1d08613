/*
 * Describes one red packet: total and returned money, count, send time, sender and store ids,
 * type, expiry state and the list of recipients. Besides the getters it has two mutators, setOpen
 * and setData, so the opened flag and the recipient list can change after loading.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

import java.util.List;

public class PushRedPacketListDataBean {
    private String totalMoney;//总金额
    private String sendNumber;//总数量
    private String sendTime;//发送时间
    private String memberId;
    private String rebackMoney;

    private String id;//主键ID
    private String storeId;
    /**
     * Typed as Object, so whatever JSON value arrives is kept without conversion, and callers must
     * check its runtime type.
     */
    private Object sendType;//发送方式
    private String comments;
    private String type;
    private String closed;//是否已过期
    private boolean isOpen;//是否已经打开红包
    private List<GetRedPacketListDataBean> data; //领取者信息


    public boolean isOpen() {
        return isOpen;
    }

    public String getRebackMoney() {
        return rebackMoney;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getSendNumber() {
        return sendNumber;
    }

    public String getSendTime() {
        return sendTime;
    }

    public Object getSendType() {
        return sendType;
    }

    public String getComments() {
        return comments;
    }

    public String getType() {
        // A missing or empty type reads as "1".
        return TextUtils.isEmpty(type)?"1":type;
    }

    public String getClosed() {
        return closed;
    }

    public List<GetRedPacketListDataBean> getData() {
        return data;
    }

    public void setData(List<GetRedPacketListDataBean> data) {
        this.data = data;
    }
}
