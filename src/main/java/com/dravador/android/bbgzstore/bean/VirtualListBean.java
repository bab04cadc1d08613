/*
 * Parses a JSON array of entries, each with two money strings and a select flag.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Recharge options.
 */
public class VirtualListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Serializable, so a parsed entry can be put into an Intent or Bundle as an extra.
     */
    public static class DataBean implements Serializable {
        /**
         * No setter exists, so select keeps the parsed value, false when the key is absent.
         */
        private boolean select;
        private String presentMoney;
        private String stepMoney;

        public boolean isSelect() {
            return select;
        }

        public String getPresentMoney() {
            return presentMoney;
        }

        public String getStepMoney() {
            return stepMoney;
        }
    }
}
