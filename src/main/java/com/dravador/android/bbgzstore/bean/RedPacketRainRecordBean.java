/*
 * Models the member's red packet rain history: data has a virtual account value and a page of
 * records, and each record has a type, a creation time and a list of won items. An item carries
 * goods name, image and sale price, coupon title, price and end of use time, red packet price and
 * a product type, so one item class carries the fields of every kind and any field not set reads
 * null.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * The member's red packet rain record and virtual account.
 */
public class RedPacketRainRecordBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private PageBean page;
        /**
         * A String held beside the page, not inside it, so it is read once per reply.
         */
        private String virtualAccount;

        public PageBean getPage() {
            return page;
        }

        public String getVirtualAccount() {
            return virtualAccount;
        }

        public static class PageBean {
            /**
             * The page count is a String here; parse it before comparing it with a page index.
             */
            private String pages;
            private List<RecordsBean> records;

            public String getPages() {
                return pages;
            }

            public List<RecordsBean> getRecords() {
                // Returned uncopied; the caller's edits reach this bean.
                return records;
            }

            public static class RecordsBean {
                /**
                 * Each record may hold several items; null when unset.
                 */
                private List<ListBean> list;
                private String createTime;
                private String type;

                public List<ListBean> getList() {
                    return list;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getType() {
                    return type;
                }

                public static class ListBean {
                    private String salePrice;
                    private String goodsName;
                    private String goodsImg;
                    /**
                     * An end time kept as text, with no parsing or time zone handling here.
                     */
                    private String useEndTime;
                    private String coupontitle;
                    private String couponPrice;
                    private String redPacketPrice;
                    /**
                     * Text like every other item field, so comparing it needs equals, not ==.
                     */
                    private String productType;

                    public String getSalePrice() {
                        return salePrice;
                    }

                    public String getGoodsName() {
                        return goodsName;
                    }

                    public String getGoodsImg() {
                        return goodsImg;
                    }

                    public String getUseEndTime() {
                        return useEndTime;
                    }

                    public String getCoupontitle() {
                        return coupontitle;
                    }

                    public String getCouponPrice() {
                        return couponPrice;
                    }

                    public String getRedPacketPrice() {
                        return redPacketPrice;
                    }

                    public String getProductType() {
                        return productType;
                    }
                }
            }
        }
    }
}
