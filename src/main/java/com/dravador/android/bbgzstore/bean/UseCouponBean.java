/*
 * Parses the totals returned once a coupon is chosen, keeping every amount as the string the
 * server sent, with two boolean flags beside them. Nothing here computes or checks the amounts, so
 * callers that add or compare them must parse the text themselves.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * Order totals after choosing a coupon.
 */
public class UseCouponBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String virtualDiscount;
        /**
         * A primitive boolean, so Gson leaves it false when the key is absent and a missing value
         * looks the same as an explicit false.
         */
        private boolean openVirtual;
        private String virtualAmount;
        private String integralCash;
        private String virtualUseAmount;
        private String integral;
        /**
         * Money fields are strings, so empty or non-numeric text reaches the caller unchanged;
         * parse with care before any arithmetic.
         */
        private String allMoney;
        private String allFreight;
        private String allGoodsMoney;
        private String couponId;
        private String couponMoney;
        /**
         * Like openVirtual, falls back to false when the key is missing.
         */
        private boolean couponFlag;

        public String getVirtualDiscount() {
            return virtualDiscount;
        }

        public boolean isOpenVirtual() {
            return openVirtual;
        }

        public String getVirtualAmount() {
            return virtualAmount;
        }

        public String getIntegralCash() {
            return integralCash;
        }

        public String getVirtualUseAmount() {
            return virtualUseAmount;
        }

        public String getIntegral() {
            return integral;
        }

        public String getAllMoney() {
            return allMoney;
        }

        public String getAllFreight() {
            return allFreight;
        }

        public String getAllGoodsMoney() {
            return allGoodsMoney;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getCouponMoney() {
            return couponMoney;
        }

        public boolean isCouponFlag() {
            return couponFlag;
        }
    }
}
