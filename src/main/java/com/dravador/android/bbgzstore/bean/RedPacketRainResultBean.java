/*
 * Holds the result of a red-packet rain draw. The outer bean wraps one DataBean, whose four fields
 * (coupon, redPacket, emptyPacket and sku) are stored exactly as received, with no parsing and no
 * defaults.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

public class RedPacketRainResultBean extends BaseBean {
    /**
     * 0, 限时抢购;1，团购;2，秒杀;3，预售;4,会员
     * data:{
     * sku:62100000000107513,4,2,3
     * coupon:优惠券
     * redPacket :
     * emptyPacket:
     * }
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field stays a raw string and every getter returns it unchanged. An absent key
     * therefore reads back as null, and callers must check for that before use.
     */
    public static class DataBean {
        private String coupon;
        private String emptyPacket;
        private String redPacket;
        private String sku;

        public String getRedPacket() {
            return redPacket;
        }

        public void setRedPacket(String redPacket) {
            this.redPacket = redPacket;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getEmptyPacket() {
            return emptyPacket;
        }

        public void setEmptyPacket(String emptyPacket) {
            this.emptyPacket = emptyPacket;
        }

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }
    }
}
