/*
 * Models a distribution income reply: data has freeze, month, day and all-time earnings plus an
 * account value, and iPage nests one page of income orders. Each order record carries its code,
 * buyer, prices, discounts, status and source, and lists sub orders, each with goods id, price,
 * profit, quantity and refunded quantity. Callers walk getData(), then getIPage(), then
 * getRecords() and getSubOrderList(), and any level may be null because nothing here fills it.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * Distribution income totals and a page of income orders.
 */
public class MyIncomeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The totals are Strings; parse them before summing or comparing, and a null or
         * non-numeric value would make the parse throw.
         */
        private String freezeEarnings;
        private String memberAcount;
        private String monthEarnings;
        private String allEarnings;
        private String dayEarnings;
        /**
         * Null unless set by reflection; getIPage returns it as is.
         */
        private IPageBean iPage;

        public String getFreezeEarnings() {
            return freezeEarnings;
        }

        public String getMemberAcount() {
            return memberAcount;
        }

        public String getMonthEarnings() {
            return monthEarnings;
        }

        public String getAllEarnings() {
            return allEarnings;
        }

        public String getDayEarnings() {
            return dayEarnings;
        }

        public IPageBean getIPage() {
            return iPage;
        }

        public static class IPageBean {
            private List<RecordsBean> records;
            /**
             * An int, so it reads 0 when unset rather than null, unlike the String page counts in
             * other replies here.
             */
            private int pages;

            /**
             * Returns the stored list itself; a caller that adds or removes records changes this
             * bean.
             */
            public List<RecordsBean> getRecords() {
                return records;
            }

            public int getPages() {
                return pages;
            }

            /**
             * One income order; every field is a String and has only a getter, so a record does
             * not change through this class once filled.
             */
            public static class RecordsBean {
                private String createTime;
                private String orderCode;
                /**
                 * Price, payment, coupon, integral, discount and goods amounts are all text, so
                 * any sum of them needs parsing first.
                 */
                private String realPrice;
                private String buyName;
                private String payAmount;
                private String couponAmount;
                private String integralAmount;
                private String virtualDiscount;
                private String goodsAmount;
                private String status;
                private String sourceName;
                private String nameType;
                private String type;
                /**
                 * One order may hold several sub orders; the list is null when unset and is
                 * returned uncopied.
                 */
                private List<SubOrderListBean> subOrderList;

                public String getCreateTime() {
                    return createTime;
                }

                public String getOrderCode() {
                    return orderCode;
                }

                public String getRealPrice() {
                    return realPrice;
                }

                public String getBuyName() {
                    return buyName;
                }

                public String getPayAmount() {
                    return payAmount;
                }

                public String getCouponAmount() {
                    return couponAmount;
                }

                public String getIntegralAmount() {
                    return integralAmount;
                }

                public String getVirtualDiscount() {
                    return virtualDiscount;
                }

                public String getGoodsAmount() {
                    return goodsAmount;
                }

                public String getStatus() {
                    return status;
                }

                public String getSourceName() {
                    return sourceName;
                }

                public String getNameType() {
                    return nameType;
                }

                public String getType() {
                    return type;
                }

                public List<SubOrderListBean> getSubOrderList() {
                    return subOrderList;
                }

                public static class SubOrderListBean {
                    private String goodsId;
                    /**
                     * Profit, price and both quantities are Strings, so arithmetic on them needs
                     * parsing, and a null read means the value was not set.
                     */
                    private String totalProfitPrice;
                    private String goodsPrice;
                    private String refundNum;
                    private String num;
                    private String goodsName;
                    private String image;

                    public String getGoodsId() {
                        return goodsId;
                    }

                    public String getTotalProfitPrice() {
                        return totalProfitPrice;
                    }

                    public String getGoodsPrice() {
                        return goodsPrice;
                    }

                    public String getRefundNum() {
                        return refundNum;
                    }

                    public String getNum() {
                        return num;
                    }

                    public String getGoodsName() {
                        return goodsName;
                    }

                    public String getImage() {
                        return image;
                    }
                }
            }
        }
    }
}
