/*
 * Holds one goods record as string fields exposed through read-only getters, with the goods count
 * converted to an int on read.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

public class RecordsBean {

    private String goodsId;
    private String storeId;
    private String goodsName;
    /**
     * Kept as text; getGoodsNum parses it on each call.
     */
    private String goodsNum;
    private String salePrice;
    private String status;
    private String diffrencePrice;
    private String mainImg;
    private String id;
    private String saleNum;

    public String getSaleNum() {
        return saleNum;
    }


    public String getId() {
        return id;
    }

    public String getMainImg() {
        return mainImg;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getDiffrencePrice() {
        return diffrencePrice;
    }

    public String getGoodsName() {
        return goodsName;
    }

    /**
     * Null or empty yields 0 and "12" yields 12; text that is not a whole number makes parseInt
     * throw NumberFormatException.
     */
    public int getGoodsNum() {
        return TextUtils.isEmpty(goodsNum)?0:Integer.parseInt(goodsNum);
    }

    public String getStatus() {
        return status;
    }
}
