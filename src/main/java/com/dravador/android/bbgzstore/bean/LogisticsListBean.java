/*
 * Wraps a reply whose data is a single record carrying one name, read through getData().getName().
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * Logistics companies.
 */
public class LogisticsListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when not set.
         */
        private String name;

        public String getName() {
            return name;
        }
    }
}
