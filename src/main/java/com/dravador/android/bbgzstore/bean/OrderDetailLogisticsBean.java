/*
 * Holds the logistics and after-sale block of an order detail: recipient, identity data,
 * after-sale state and the time left to pay. The getters for the after-sale flags and the pay time
 * swap missing values for fixed defaults, so callers get "0" or a number instead of null.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

public class OrderDetailLogisticsBean {

    private String name;
    private String mobile;
    private String address;
    private String identity;
    private String identityName;
    private String identityNo;
    private String applyAfter;
    private String orderAfterStatus;
    private String orderAfterId;
    private String remnantPayTime;
    private String goodsNumber;
    private String news;


    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getIdentity() {
        return identity;
    }

    public String getIdentityName() {
        return identityName;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public String getApplyAfter() {
        // Null or empty reads as "0"; for example, data without applyAfter gives "0".
        return TextUtils.isEmpty(applyAfter) ? "0" : applyAfter;
    }

    public String getOrderAfterStatus() {
        return TextUtils.isEmpty(orderAfterStatus) ? "0" : orderAfterStatus;
    }

    public String getOrderAfterId() {
        return orderAfterId;
    }

    // Seconds from the server, returned in milliseconds
    public long getRemnantPayTime() {
        // For "90" this returns 90000, while a missing value gives 1000, already in milliseconds.
        // Text that is not a whole number throws NumberFormatException, and values above
        // Long.MAX_VALUE / 1000 wrap around silently on the multiply.
        return !TextUtils.isEmpty(remnantPayTime) ? Long.parseLong(remnantPayTime)*1000 : 1000;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public String getNews() {
        return news;
    }



}
