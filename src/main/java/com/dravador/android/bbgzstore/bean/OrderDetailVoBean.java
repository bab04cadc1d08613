/*
 * Carries a sub-order's audit code and after-sale flag; the flag reads as "0" when missing.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

public class OrderDetailVoBean {


    private String orderAuditCode;
    private String applyAfter;

    public String getOrderAuditCode() {
        return orderAuditCode;
    }

    public String getApplyAfter() {
        return TextUtils.isEmpty(applyAfter) ? "0" : applyAfter;
    }
}
