/*
 * One goods entry, a sku id and a goods number kept as a String, fixed by the constructor and used
 * as the list element of the order requests.
 */
package com.dravador.android.bbgzstore.request.bean;

import java.io.Serializable;

public class OrderGoodsVOListBean implements Serializable {

    private String skuId;
    private String goodsNumber;

    public OrderGoodsVOListBean(String skuId, String goodsNumber) {
        this.skuId = skuId;
        this.goodsNumber = goodsNumber;
    }
}
