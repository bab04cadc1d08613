/*
 * Holds one store-order record: goods, prices, commission and fee amounts, member and order ids,
 * status and timestamps. Every value is a string returned as received, with no defaults or
 * parsing, so any getter can return null and numeric fields must be parsed by the caller.
 */
package com.dravador.android.bbgzstore.bean;

public class OrderStoreListDataBean {
    private String goodsName;
    /**
     * Price, count, poundage, commission and real price are all text, and string comparison orders
     * them lexically ("10" sorts before "9"), so parse them before doing arithmetic or sorting.
     */
    private String price;
    private String num;
    private String poundage;
    private String accountId;
    private String status;

    private String storeId;
    private String totalCommissionPrice;
    private String objectType;
    private String memberName;
    private String createTime;

    private String id;
    private String orderId;
    private String withdrawalId;
    private String orderMemberId;
    private String orderCode;
    private String mainImg;
    private String realPrice;
    private String version;

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getTotalCommissionPrice() {
        return totalCommissionPrice;
    }

    public String getWithdrawalId() {
        return withdrawalId;
    }

    public String getMainImg() {
        return mainImg;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getNum() {
        return num;
    }

    public String getPoundage() {
        return poundage;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getPrice() {
        return price;
    }

    public String getOrderMemberId() {
        return orderMemberId;
    }

    public String getId() {
        return id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getVersion() {
        return version;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public String getStatus() {
        return status;
    }
}
