/*
 * Holds one stocked-goods record for a store: buy and sale prices, the diffrencePrice value, sold
 * and held quantities, image, ids, name and status. All are strings except the value behind
 * getGoodsNum, which that getter parses.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

public class OwnRecordsBean  {

    private String buyPrice;
    private String saleNum;
    private String id;
    private String mainImg;
    private String salePrice;
    private String goodsId;
    private String storeId;
    private String diffrencePrice;
    private String goodsNum;

    public String getBuyPrice() {
        return buyPrice;
    }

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

    private String goodsName;
    private String status;

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsNum() {
        // An empty or missing count gives 0 and "5" gives 5; text that is not an integer throws
        // NumberFormatException.
        return TextUtils.isEmpty(goodsNum)?0:Integer.parseInt(goodsNum);
    }

    public String getStatus() {
        return status;
    }
}
