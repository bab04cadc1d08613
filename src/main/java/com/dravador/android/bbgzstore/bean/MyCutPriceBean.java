/*
 * Wraps one page of the member's bargain goods: data has the record list and a page count, and
 * each record links activity, SKU, goods and store ids with stock, status, end time, prices and
 * image. Every value, numbers included, is kept as a String.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * A page of the member's bargain goods.
 */
public class MyCutPriceBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;
        /**
         * A String here, so a caller comparing page numbers has to parse it, and a null or
         * non-numeric value would make Integer.parseInt throw.
         */
        private String pages;

        /**
         * The list is returned as stored, so edits by the caller change this bean.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public String getPages() {
            return pages;
        }

        public static class RecordsBean {
            private String activity_id;
            private String sku_id;
            private String goods_id;
            private String store_id;
            /**
             * Counts and prices below are text; parse them before doing arithmetic, and expect
             * null when a value is absent.
             */
            private String goodsNum;
            private String goodsStatus;
            private String activityStatus;
            private String activityEndTime;
            private String goodsName;
            private String activity_diffrence_price;
            private String saleNum;
            private String activityPrice;
            /**
             * Each getter below returns its field unchanged, with no formatting or default
             * applied.
             */
            private String mainImg;

            public String getActivity_id() {
                return activity_id;
            }

            public String getSku_id() {
                return sku_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getStore_id() {
                return store_id;
            }

            public String getGoodsNum() {
                return goodsNum;
            }

            public String getGoodsStatus() {
                return goodsStatus;
            }

            public String getActivityStatus() {
                return activityStatus;
            }

            public String getActivityEndTime() {
                return activityEndTime;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getActivity_diffrence_price() {
                return activity_diffrence_price;
            }

            public String getSaleNum() {
                return saleNum;
            }

            public String getActivityPrice() {
                return activityPrice;
            }

            public String getMainImg() {
                return mainImg;
            }
        }
    }
}
