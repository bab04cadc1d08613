/*
 * Adds to BaseBean a data list of LiveCouponDataBean entries, which getData returns as is.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * 直播优惠券
 */
public class LiveCouponBean extends BaseBean {
    private List<LiveCouponDataBean> data;

    public List<LiveCouponDataBean> getData() {
        return data;
    }
}
