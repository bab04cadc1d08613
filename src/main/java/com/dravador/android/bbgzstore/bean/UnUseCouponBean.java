/*
 * Carries one unused coupon's data as strings: ids, name, rule, channel, validity times, discount,
 * limits and types. The values are read through getters only and never parsed here.
 */
package com.dravador.android.bbgzstore.bean;

import java.io.Serializable;

/**
 * 得到未用优惠券list参数
 *
 */
public class UnUseCouponBean implements Serializable {
    /**
     * memberId : 0
     * maxMoney : 20
     * couponRule : 无
     * couponChanal : 888
     * endTime : 结束时间-1有
     * couponMail : 1
     * skuId : 无
     * couponId : 210
     * couponName : 有条件的卷
     * bindType : 0
     * startTime : 开始时间—1立即生效
     * discount : 1
     * couponType : 10
     * goodsType : 0
     */


    private String memberId;
    /**
     * Because the class is Serializable, every field must itself be serializable; all of them are
     * Strings, which are. No serialVersionUID is declared, so the JVM derives one from the class
     * shape, and adding or removing a field changes it.
     */
    private String maxMoney;
    private String couponRule;
    private String couponChanal;
    private String endTime;
    private String couponMail;
    private String skuId;
    private String couponId;
    private String couponName;
    private String bindType;
    private String startTime;
    /**
     * discount and maxMoney are strings. Turning them into amounts is left to the caller, and
     * neither getter supplies a default.
     */
    private String discount;
    private String couponType;
    private String goodsType;

    public String getCouponName() {
        return couponName;
    }

    public String getBindType() {
        return bindType;
    }

    public String getDiscount() {
        return discount;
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

    public String getCouponType() {
        return couponType;
    }

    public String getCouponRule() {
        return couponRule;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getCouponMail() {
        return couponMail;
    }
}
