/*
 * One goods item in the live-room product list, read-only after parsing. Price, count and goods
 * number are strings, so callers must parse them before doing any arithmetic.
 */
package com.dravador.android.bbgzstore.bean;

/**
 * 直播间弹出商品列表的 Records中items栏
 */
public class CommodityBean {
    private String goodsImg;
    private String salePrice;
    private String goodsId;
    private String count;
    private String goodsName;
    private String goodsNum;
    private String version;

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getCount() {
        return count;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public String getVersion() {
        return version;
    }
}
