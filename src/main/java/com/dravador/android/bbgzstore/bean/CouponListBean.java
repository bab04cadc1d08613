/*
 * Splits coupons into two lists that share the UnUseCouponBean element type.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * Coupons usable and not usable for an order.
 */
public class CouponListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<UnUseCouponBean> unUseCoupon;
        /**
         * useCoupon reuses unUseCoupon's element type, so one row layout can serve both lists.
         * Either list may be null.
         */
        private List<UnUseCouponBean> useCoupon;

        public List<UnUseCouponBean> getUnUseCoupon() {
            return unUseCoupon;
        }

        public List<UnUseCouponBean> getUseCoupon() {
            return useCoupon;
        }
    }
}
