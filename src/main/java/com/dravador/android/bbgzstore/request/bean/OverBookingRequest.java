/*
 * Gathers an order's coupon, address, identity, money, integral, wallet amount, comments and
 * per-warehouse OverBookingListRequest list through the constructor. The member id is copied from
 * the login singleton at creation, and source defaults to "10". orderType starts null and is set
 * only through setOrderType. virtualAmount and comments have no setters, so their constructor
 * values stay fixed.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

import java.util.List;

public class OverBookingRequest extends BaseRequest {
    private String memberId = LoginUtil.getInstance().getUserId();
    private String source = "10";//来源
    private String orderType;//订单类型
    private String couponId;//优惠券id
    private String memberAddressId;//收货地址 id
    private String memberIdentityId;//身份证
    private String allGoodsMoney;//商品金额总额,到小数点2位
    private String integral;//使用积分
    private String virtualAmount;//使用跨境钱包金额
    private String comments;//备注
    List<OverBookingListRequest> storehouseGoodsVOList;

    /**
     * The constructor leaves orderType and source alone. It stores the list by reference, so later
     * edits to the caller's list are seen through this object.
     */
    public OverBookingRequest(String couponId, String memberAddressId, String memberIdentityId, String allGoodsMoney,
                              String integral, String virtualAmount, String comments, List<OverBookingListRequest> storehouseGoodsVOList) {
        this.couponId = couponId;
        this.memberAddressId = memberAddressId;
        this.memberIdentityId = memberIdentityId;
        this.allGoodsMoney = allGoodsMoney;
        this.integral = integral;
        this.virtualAmount = virtualAmount;
        this.comments = comments;
        this.storehouseGoodsVOList = storehouseGoodsVOList;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setMemberAddressId(String memberAddressId) {
        this.memberAddressId = memberAddressId;
    }

    public void setMemberIdentityId(String memberIdentityId) {
        this.memberIdentityId = memberIdentityId;
    }

    public void setAllGoodsMoney(String allGoodsMoney) {
        this.allGoodsMoney = allGoodsMoney;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    /**
     * Replaces the whole warehouse list rather than merging into it and, like the constructor,
     * keeps the caller's list by reference.
     */
    public void setStorehouseGoodsVOList(List<OverBookingListRequest> storehouseGoodsVOList) {
        this.storehouseGoodsVOList = storehouseGoodsVOList;
    }
}
