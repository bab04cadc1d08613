package com.dravador.android.bbgzstore.bean;

import java.util.List;

/**
 * A page of income or withdraw records.
 */
public class IncomeListDataBean {
    private List<IncomeListBean> list;
    /**
     * An int, so pages reads 0 when absent.
     */
    private int pages;

    public List<IncomeListBean> getList() {
        return list;
    }

    public int getPages() {
        return pages;
    }
}
