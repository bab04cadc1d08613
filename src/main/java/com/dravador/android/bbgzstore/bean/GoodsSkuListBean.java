/*
 * Describes one SKU of a goods item: its attributes, prices, stock, purchase limits, and the
 * timing and status of any activity, deposit or final payment attached to it. Most values are
 * returned as raw strings. Only IsDLB, the two limits and the stock count are normalised, and each
 * falls back to a fixed default when its text is null or empty.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

public class GoodsSkuListBean {
    private String IsDLB;
    private String status;
    private String maximum;
    private String minimum;
    private String activityPrice;
    private String attrName;
    private String image;
    private String marketPrice;
    private String salePrice;
    private String purchase_price;
    private String rebatePrice;
    private String id;
    private String activityType;
    private String attr;
    private String goodsNum;//库存数量
    private String skuId;
    /**
     * Kept as a plain Object, so callers must check its runtime type before they use it.
     */
    private Object comments;
    private String retainageStartTime;//膨胀金起始时间
    private String retainageEndTime;//膨胀金结束时间
    private String payFinal;//尾款支付时间
    private String activityStartTime;
    private String sekillEndTime;
    private String activityId;
    private String activityEndTime;
    private String activityTitle;
    private String deduction;
    private String prePayStatus;
    private String payAdvance;//预售专属

    /**
     * Null or empty IsDLB reads as "0", so callers can compare the result with a string without a
     * null check.
     */
    public String getIsDLB() {
        return TextUtils.isEmpty(IsDLB) ? "0" : IsDLB;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Null or empty maximum gives 1, and getMinimum below does the same, so an absent limit reads
     * as 1. "5" gives 5, while text such as "5.0" throws NumberFormatException.
     */
    public int getMaximum() {
        return TextUtils.isEmpty(maximum) ? 1 : Integer.parseInt(maximum);
    }

    public int getMinimum() {
        return TextUtils.isEmpty(minimum) ? 1 : Integer.parseInt(minimum);
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public String getAttrName() {
        return attrName;
    }

    public String getImage() {
        return image;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getPurchase_price() {
        return purchase_price;
    }

    public String getRebatePrice() {
        return rebatePrice;
    }

    public String getId() {
        return id;
    }

    public String getActivityType() {
        return activityType;
    }

    public String getAttr() {
        return attr;
    }

    /**
     * Null or empty goodsNum gives 0 rather than 1, unlike the limit getters; "12" gives 12.
     */
    public int getGoodsNum() {
        return TextUtils.isEmpty(goodsNum)?0:Integer.parseInt(goodsNum);
    }

    public String getSkuId() {
        return skuId;
    }

    public Object getComments() {
        return comments;
    }

    public String getRetainageStartTime() {
        return retainageStartTime;
    }

    public String getRetainageEndTime() {
        return retainageEndTime;
    }

    public String getPayFinal() {
        return payFinal;
    }

    public String getActivityStartTime() {
        return activityStartTime;
    }

    public String getSekillEndTime() {
        return sekillEndTime;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getDeduction() {
        return deduction;
    }

    public String getPrePayStatus() {
        return prePayStatus;
    }

    public String getPayAdvance() {
        return payAdvance;
    }
}
