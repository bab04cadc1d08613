/*
 * Carries one page of records: BaseBean plus a DataBean holding the page count and a list of
 * OwnRecordsBean.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * 商品管理
 */
public class GoodsManagerListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String pages;
        private List<OwnRecordsBean> records;

        /**
         * Null or empty pages gives 1; "2" gives 2.
         */
        public int getPages() {
            return TextUtils.isEmpty(pages)?1:Integer.parseInt(pages);
        }

        public List<OwnRecordsBean> getRecords() {
            return records;
        }
    }
}
