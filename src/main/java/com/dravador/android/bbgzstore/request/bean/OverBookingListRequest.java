/*
 * One warehouse's share of an order: goods total, freight, warehouse id, total weight and goods
 * entries, all set once by the constructor. It has no base class, and instances sit as list
 * elements inside OverBookingRequest and UseCouponRequest.
 */
package com.dravador.android.bbgzstore.request.bean;

import java.util.List;

public class OverBookingListRequest {
    private String totalGoodsMoney;//发货仓库商品总价,到小数点2位
    private String freight;//发货仓库商品运费总价,到小数点2位
    private String storehouseId;//发货仓库 id
    private String totalWeight;//发仓库商品总重(kg)
    List<OrderGoodsVOListBean> orderGoodsVOList;

    public OverBookingListRequest(String totalGoodsMoney, String freight, String storehouseId, String totalWeight, List<OrderGoodsVOListBean> orderGoodsVOList) {
        this.totalGoodsMoney = totalGoodsMoney;
        this.freight = freight;
        this.storehouseId = storehouseId;
        this.totalWeight = totalWeight;
        this.orderGoodsVOList = orderGoodsVOList;
    }
}
