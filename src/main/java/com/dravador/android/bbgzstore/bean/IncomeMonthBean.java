/*
 * Pairs a title with a body of IncomeMonthDataBean; neither field has a setter.
 */
package com.dravador.android.bbgzstore.bean;

/**
 * 月度收益汇总
 */
public class IncomeMonthBean {
    private IncomeMonthDataBean body;
    private String title;

    public IncomeMonthDataBean getBody() {
        return body;
    }

    public String getTitle() {
        return title;
    }
}
