/*
 * Wraps only a list of IncomeMonthListDataBean rows and, unlike IncomeListDataBean, has no page
 * count.
 */
package com.dravador.android.bbgzstore.bean;

import java.util.List;

/**
 * Monthly income totals.
 */
public class IncomeMonthDataBean {
    private List<IncomeMonthListDataBean> list;

    public List<IncomeMonthListDataBean> getList() {
        return list;
    }
}
