/*
 * Models a paged order-list response: BaseBean wraps a DataBean holding the page count and a list
 * of order records. Each record carries a summary (status, code, pay amount) and a list of
 * sub-orders. Each sub-order holds its goods lines and an OrderListLogisticsBean with after-sale
 * data. Getters for page count, pay amount and sub-order type fill in defaults; the others return
 * raw values that may be null.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

public class OrderListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as text and parsed again on each getPages call.
         */
        private String pages;
        private List<RecordsBean> records;

        public int getPages() {
            // A missing page count reads as 1, so null or "" gives 1 and "3" gives 3. Text that is
            // not an integer throws NumberFormatException.
            return TextUtils.isEmpty(pages) ? 1 : Integer.parseInt(pages);
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String version;
            private String status;
            private String news;
            private String id;
            private String code;
            private String payAmount;
            /**
             * Reflective JSON mapping keys on the field name orderInfos, not on the getter name
             * getOrderVOList, so renaming the field changes which key is read.
             */
            private List<OrderVOListBean> orderInfos;

            public String getVersion() {
                return version;
            }

            public String getStatus() {
                return status;
            }

            public String getNews() {
                return news;
            }

            public String getId() {
                return id;
            }

            public String getCode() {
                return code;
            }

            public String getPayAmount() {
                // A missing amount reads as "0.00"; a present one is returned as is, without any
                // formatting.
                return TextUtils.isEmpty(payAmount) ? "0.00" : payAmount;
            }

            public List<OrderVOListBean> getOrderVOList() {
                return orderInfos;
            }

            /**
             * One sub-order in a list record. Unlike OrderInfoBean, its comments getter has no
             * default, and it adds mainCode and version.
             */
            public static class OrderVOListBean {

                private String orderType;
                private String id;
                private String version;
                private String comments;
                private String code;
                private String mainCode;
                private String status;
                private String afterStatus;
                private String storeHouseName;
                private String goodsAmount;
                private String goodsWeight;
                private String goodsNumber;
                private OrderListLogisticsBean orderLogisticsVO;
                private List<OrderListGoodsBean> orderDetails;


                public String getStoreHouseName() {
                    return storeHouseName;
                }

                public String getGoodsNumber() {
                    return goodsNumber;
                }

                public String getGoodsWeight() {
                    return goodsWeight;
                }

                public String getGoodsAmount() {
                    return goodsAmount;
                }

                public OrderListLogisticsBean getOrderLogisticsVO() {
                    // Can be null; no empty bean is substituted here.
                    return orderLogisticsVO;
                }

                public String getComments() {
                    return comments;
                }

                public List<OrderListGoodsBean> getOrderDetails() {
                    return orderDetails;
                }

                public String getVersion() {
                    return version;
                }

                public String getOrderType() {
                    return TextUtils.isEmpty(orderType) ? "1" : orderType;
                }

                public String getAfterStatus() {
                    return afterStatus;
                }

                public String getId() {
                    return id;
                }

                public String getCode() {
                    return code;
                }

                public String getMainCode() {
                    return mainCode;
                }

                public String getStatus() {
                    return status;
                }
            }


        }
    }
}
