/*
 * Holds one page of LiveListItemBean entries with the total page count; both are only read here.
 */
package com.dravador.android.bbgzstore.bean;

import java.util.List;

public class LiveListDataBean {
    private int total_page;//页数
    private List<LiveListItemBean> data;//分页数据


    public int getTotal_page() {
        return total_page;
    }

    public List<LiveListItemBean> getData() {
        return data;
    }
}
