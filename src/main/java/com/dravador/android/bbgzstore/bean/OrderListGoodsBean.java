/*
 * Describes one goods line of an order: ids, name, image, quantity, sale price and creation time.
 * All are strings with no defaults, so each getter can return null.
 */
package com.dravador.android.bbgzstore.bean;

public class OrderListGoodsBean {

    private String goodsNumber;
    private String goodsImage;
    private String skuId;
    private String createTime;
    private String goodsId;
    private String goodsName;
    private String salePrice;

    public String getSkuId() {
        return skuId;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public String getGoodsName() {
        return goodsName;
    }

}
