/*
 * One page of blocked entries: total_num and total_page count across all pages, current_page says
 * which page this is, and data holds that page's BlockDataBean rows.
 */
package com.dravador.android.bbgzstore.bean;

import java.util.List;

public class BlockListDataBean {
    private int total_num;
    private int current_page;
    private int total_page;
    private List<BlockDataBean> data;

    public int getTotal_num() {
        return total_num;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public int getTotal_page() {
        return total_page;
    }

    public List<BlockDataBean> getData() {
        return data;
    }
}
