/*
 * Describes one sub-order inside an order detail: its goods lines, status codes, totals, warehouse
 * name and a small logistics block. Values are read-only strings, and only comments and orderType
 * get defaults.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

import java.util.List;

public class OrderInfoBean {
    /**
     * Can be null; unlike the detail-level logistics getter, nothing here creates an empty bean.
     */
    private OrderDetailVoBean orderLogisticsVO;
    private List<OrderListGoodsBean> orderDetails;
    private String comments;
    private String orderType;
    private String id;
    private String status;
    private String code;
    private String afterStatus;
    private String goodsAmount;
    private String storeHouseName;
    private String goodsWeight;
    private String goodsNumber;
    private String shippingFee;

    public OrderDetailVoBean getOrderLogisticsVO() {
        return orderLogisticsVO;
    }

    public List<OrderListGoodsBean> getOrderDetails() {
        return orderDetails;
    }

    public String getComments() {
        // Missing or empty comments read as "0" rather than null, unlike the other comments
        // getters in these beans.
        return TextUtils.isEmpty(comments) ? "0" : comments;
    }

    public String getOrderType() {
        // A missing type reads as "1", matching the order-level default.
        return TextUtils.isEmpty(orderType) ? "1" : orderType;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public String getShippingFee() {
        return shippingFee;
    }

    public String getAfterStatus() {
        return afterStatus;
    }

    public String getStoreHouseName() {
        return storeHouseName;
    }
}
