/*
 * Wraps one page of live-room goods records together with their page count.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * 直播间弹出商品列表的BEAN
 * data--->pages,records
 */
public class CommodityListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String pages;
        private List<CommodityBean> records;

        /**
         * Converts the page count from text: null or empty gives 1, "5" gives 5, and non-numeric
         * text throws NumberFormatException.
         */
        public int getPages() {
            return TextUtils.isEmpty(pages) ? 1 : Integer.parseInt(pages);
        }

        public List<CommodityBean> getRecords() {
            return records;
        }

    }
}
