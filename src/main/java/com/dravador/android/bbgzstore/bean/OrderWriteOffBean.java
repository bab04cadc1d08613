/*
 * Wraps a page of written-off orders whose data adds a String total to a record shape matching the
 * orders awaiting write-off.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * A page of written-off orders.
 */
public class OrderWriteOffBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Text, so showing it needs no work but counting with it needs parsing; null when unset.
         */
        private String total;
        private List<RecordsBean> records;

        public String getTotal() {
            return total;
        }

        /**
         * Returned as stored; edits by the caller change this bean.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String orderId;
            private String time;
            private String phone;
            private String goodsName;
            private String orderCode;

            public String getOrderId() {
                return orderId;
            }

            public String getTime() {
                return time;
            }

            public String getPhone() {
                return phone;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getOrderCode() {
                return orderCode;
            }
        }
    }
}
