/*
 * Holds one goods line of a record: amount, quantity, goods id, name, image and creation time. All
 * are strings returned as received and may be null.
 */
package com.dravador.android.bbgzstore.bean;

public class RecordsGoodsListBean {

    private String amount;
    private String createTime;
    private String goodsId;
    private String goodsNumber;
    private String goodsImage;
    private String goodsName;

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }
}
