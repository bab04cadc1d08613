/*
 * Models one order-detail response: BaseBean wraps a DataBean with amounts, times, status codes,
 * sub-orders and a logistics block, all kept as strings. Values only flow out through getters and
 * nothing here sets them, so they arrive through reflective JSON mapping, as the Gson
 * @SerializedName annotation shows. The sub-orders are OrderInfoBean items, and the logistics
 * block is an OrderDetailLogisticsBean whose getters supply defaults for missing values. DataBean
 * getters return raw values that callers must null-check, except getOrderType and
 * getOrderLogisticsVO.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDetailBean extends BaseBean {

    /**
     * Stays null when the response carries no data object, so callers check it before reaching
     * into DataBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The JSON key "code" is bound to codeX by the annotation; renaming the field keeps the
         * binding, but changing the key string breaks it.
         */
        @SerializedName("code")
        private String codeX;

        /**
         * Money values are kept as strings, so any parsing, rounding or formatting of amounts is
         * left to the caller.
         */
        private String payAmount;
        private String payNo;
        private String payTime;
        private String status;
        private String goodsAmount;
        private String integralAmount;
        private String couponAmount;
        private String createTime;
        /**
         * May be null or empty; nothing here substitutes an empty list.
         */
        private List<OrderInfoBean> orderInfos;
        private OrderDetailLogisticsBean orderLogisticsVO;
        private String comments;
        private String orderType;
        private String version;
        private String id;
        private String freight;
        private String payType;
        private String shippingFee;
        private String virtualAmount;
        private String virtualDiscount;

        public String getCreateTime() {
            return createTime;
        }

        public String getStatus() {
            return status;
        }

        public String getPayNo() {
            return payNo;
        }

        public String getFreight() {
            return freight;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public String getPayType() {
            return payType;
        }

        public String getIntegralAmount() {
            return integralAmount;
        }

        public String getVirtualDiscount() {
            return virtualDiscount;
        }

        public List<OrderInfoBean> getOrderInfos() {
            return orderInfos;
        }

        public OrderDetailLogisticsBean getOrderLogisticsVO() {
            // A missing logistics block is lazily replaced by an empty bean and stored, so every
            // later call returns that same object and callers never see null. That empty bean then
            // yields its own defaults, such as applyAfter "0" and a remnant pay time of 1000 ms.
            if (orderLogisticsVO == null) {
                orderLogisticsVO = new OrderDetailLogisticsBean();
            }
            return orderLogisticsVO;
        }

        public String getVirtualAmount() {
            return virtualAmount;
        }

        public String getComments() {
            return comments;
        }

        public String getVersion() {
            return version;
        }

        public String getOrderType() {
            // A missing or empty type reads as "1", so an order whose data lacks orderType is
            // handled the same as one sent with "1".
            return TextUtils.isEmpty(orderType) ? "1" : orderType;
        }

        public String getId() {
            return id;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getCodeX() {
            return codeX;
        }

        public String getGoodsAmount() {
            return goodsAmount;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getShippingFee() {
            return shippingFee;
        }


        /**
         * Goods line with sale price, quantity, image, name and SKU data, kept as strings and
         * read-only through getters with no defaults.
         */
        public static class GoodsListBean {

            private String salePrice;
            private String goodsNumber;
            private String mainImg;
            private String skuCode;
            private String id;
            private String skuId;
            private String skuAttributeName;
            private String name;

            public String getSalePrice() {
                return salePrice;
            }

            public String getId() {
                return id;
            }

            public String getGoodsNumber() {
                return goodsNumber;
            }

            public String getMainImg() {
                return mainImg;
            }

            public String getName() {
                return name;
            }

            public String getSkuAttributeName() {
                return skuAttributeName;
            }

            public String getSkuId() {
                return skuId;
            }

            public String getSkuCode() {
                return skuCode;
            }
        }
    }
}
