/*
 * Holds the coupon, integral and wallet amount chosen by the caller, with the per-warehouse
 * OverBookingListRequest list and the member id copied from the login singleton at creation. It
 * shares these fields with OverBookingRequest, without the address, identity or comments.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

import java.util.List;

public class UseCouponRequest extends BaseRequest {
    private String memberId = LoginUtil.getInstance().getUserId();
    private String couponId;//优惠券id
    private String integral;//使用积分
    private String virtualAmount;//使用跨境钱包金额
    List<OverBookingListRequest> storehouseGoodsVOList;

    public UseCouponRequest(String couponId, String integral, String virtualAmount, List<OverBookingListRequest> storehouseGoodsVOList) {
        this.couponId = couponId;
        this.integral = integral;
        this.virtualAmount = virtualAmount;
        this.storehouseGoodsVOList = storehouseGoodsVOList;
    }
}
