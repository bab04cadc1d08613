/*
 * Pairs a time label with its total, both as strings read through getters.
 */
package com.dravador.android.bbgzstore.bean;

/**
 * 收益
 */
public class IncomeListBean {
    private String time;
    private String total;

    public String getTime() {
        return time;
    }

    public String getTotal() {
        return total;
    }
}
