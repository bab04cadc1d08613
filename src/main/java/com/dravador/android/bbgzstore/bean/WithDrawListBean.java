/*
 * Parses one page of withdraw records together with the total page count.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * A page of withdraw records.
 */
public class WithDrawListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Records of this page in response order; null, not empty, when the key is absent.
         */
        private List<recordsBean> records;
        /**
         * Total page count, 0 when the key is absent, which a paging caller has to treat as having
         * no further page.
         */
        private int pages;

        public List<recordsBean> getRecords() {
            return records;
        }

        public int getPages() {
            return pages;
        }

        /**
         * The lower-case class name does not affect parsing, because Gson maps by field names, not
         * class names.
         */
        public static class recordsBean {
            private String comments;
            private String status;
            private String createTime;
            /**
             * realPrice, poundage and createTime stay as strings, so any sum or date handling is
             * up to the caller.
             */
            private String realPrice;
            private String poundage;

            public String getComments() {
                return comments;
            }

            public String getStatus() {
                return status;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getRealPrice() {
                return realPrice;
            }

            public String getPoundage() {
                return poundage;
            }
        }
    }
}
