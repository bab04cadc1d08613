/*
 * Parses a response whose data object holds one price string, null when the key is missing.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * The withdrawable balance.
 */
public class WithDrawInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String price;

        public String getPrice() {
            return price;
        }
    }
}
