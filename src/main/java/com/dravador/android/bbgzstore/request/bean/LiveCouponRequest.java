/*
 * Holds a coupon id, a max number and a store code, plus the store id copied from the login
 * singleton at creation. It has no superclass besides Object, so it carries none of BaseRequest's
 * state.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

public class LiveCouponRequest{

    private String storeId = LoginUtil.getInstance().getStoreId();
    private String couponId;
    private String maxNumber;
    private String store_code;


    public LiveCouponRequest(String couponId, String maxNumber, String store_code) {
        this.couponId = couponId;
        this.maxNumber = maxNumber;
        this.store_code = store_code;
    }
}
