/*
 * Models a paged store-order response whose DataBean holds the page count and a list of
 * OrderStoreListDataBean records.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

public class OrderStoreListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String pages;
        private List<OrderStoreListDataBean> records;

        public int getPages() {
            // A null or empty page count reads as 1; non-integer text throws
            // NumberFormatException.
            return TextUtils.isEmpty(pages) ? 1 : Integer.parseInt(pages);
        }

        public List<OrderStoreListDataBean> getRecords() {
            return records;
        }

    }
}
