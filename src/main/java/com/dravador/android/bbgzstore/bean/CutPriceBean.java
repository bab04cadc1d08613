/*
 * Wraps one page of price-cut activity records along with the total, size, current and pages
 * counters.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

public class CutPriceBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String total;
        private String size;
        private String current;
        private String pages;
        private List<CutRecordsBean> records;

        public String getTotal() {
            return total;
        }

        public String getSize() {
            return size;
        }

        public String getCurrent() {
            return current;
        }

        /**
         * Only pages is converted to int. Null or empty becomes 1, so a missing count still yields
         * one page; "3" parses to 3; non-numeric text throws NumberFormatException. total, size
         * and current stay strings.
         */
        public int getPages() {
            return TextUtils.isEmpty(pages) ? 1 : Integer.parseInt(pages);
        }

        public List<CutRecordsBean> getRecords() {
            return records;
        }

    }
}
