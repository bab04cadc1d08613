/*
 * Describes one member coupon: its ids, type, channel and binding, name, discount and maxMoney
 * amounts, start and end times, rule, and the couponMail and goodsType markers. Every value except
 * the use and push flags is a string with a getter only.
 */
package com.dravador.android.bbgzstore.bean;

/**
 * 数据
 */
public class LiveCouponDataBean {

    private String memberId;
    private String memberCouponId;
    private String couponId;
    private String bindType;
    private String couponType;
    private String couponChanal;
    private String couponName;
    private String discount;//折扣
    private String maxMoney;//满减
    private String comment;//优惠券名称
    private String endTime;//结束时间
    private String startTime;
    private String couponRule;//1:满减 2:折扣
    private boolean isUse;//是否已使用,true 不是赠送的，false是已赠送
    private String  couponMail;//是否邮费卷（是否为商城会员可以享受免邮卷）
    private String  goodsType;//是否是商城会员专享

    private String maxNumber;//最大版本
    private boolean push;//是否推送


    /**
     * push and isUse are the only fields with setters, so they are the only state the app can
     * change on a received coupon; both read false until set.
     */
    public void setPush(boolean push) {
        this.push = push;
    }

    public boolean isUse() {
        return isUse;
    }

    public void setUse(boolean use) {
        isUse = use;
    }

    public String getDiscount() {
        return discount;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getBindType() {
        return bindType;
    }

    public String getCouponChanal() {
        return couponChanal;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getMaxMoney() {
        return maxMoney;
    }

    public String getCouponMail() {
        return couponMail;
    }

    public String getMemberCouponId() {
        return memberCouponId;
    }

    public String getCouponType() {
        return couponType;
    }

    /**
     * couponRule stays a string, so callers compare it as text, "1" or "2", not as a number.
     */
    public String getCouponRule() {
        return couponRule;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getComment() {
        return comment;
    }

    public boolean isPush() {
        return push;
    }

    public String getMaxNumber() {
        return maxNumber;
    }


}
