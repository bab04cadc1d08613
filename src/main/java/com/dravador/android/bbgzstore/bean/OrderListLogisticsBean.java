/*
 * Carries after-sale data for an order-list sub-order. Only applyAfter gets a default of "0";
 * orderAfterStatus and orderAfterId may be null.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

public class OrderListLogisticsBean {
    private String applyAfter;
    private String orderAfterStatus;
    private String orderAfterId;

    public String getApplyAfter() {
        return TextUtils.isEmpty(applyAfter) ? "0" : applyAfter;
    }

    public String getOrderAfterStatus() {
        return orderAfterStatus;
    }

    public String getOrderAfterId() {
        return orderAfterId;
    }
}
