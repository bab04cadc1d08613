/*
 * Describes one month's income entry with its key, label, total, a selection flag and an income
 * type, and implements Serializable.
 */
package com.dravador.android.bbgzstore.bean;

import java.io.Serializable;

/**
 * 每个月的收益实体
 */
public class IncomeMonthListDataBean implements Serializable{
    private String monthKey;
    private String month;
    private float totals;
    protected boolean isSelect;
    //收益类型，0：直接收益，1：间接收益
    protected int incomeType;

    public int getIncomeType() {
        return incomeType;
    }

    public void setIncomeType(int incomeType) {
        this.incomeType = incomeType;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Sets only totals and the selection flag. month and monthKey have no setters here and stay
     * null unless filled another way, and incomeType stays 0 until setIncomeType is called.
     */
    public IncomeMonthListDataBean(float totals, boolean isSelect) {
        this.totals = totals;
        this.isSelect = isSelect;
    }

    public float getTotals() {
        return totals;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public String getMonth() {
        return month;
    }

    public String getMonthKey() {
        return monthKey;
    }
}
