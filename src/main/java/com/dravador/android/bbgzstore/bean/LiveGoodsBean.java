/*
 * Holds one goods entry with string fields plus two UI flags, isSelect and isImg, and is
 * Serializable so a whole item can be passed between components. The counts buy_num and push_num
 * are kept as strings and turned into int only when read. There is no no-argument constructor, so
 * instances come from the two constructors here, and nothing in this class assigns the fields the
 * constructors skip.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class LiveGoodsBean implements Serializable
{

    private String id;
    private String live_id;
    private String goods_id;
    private String buy_num;
    private String sort;
    private String create_time;
    private String version;
    private String status;
    private String push_num;
    //商品图片地址
    private String mainImg = "";
    //商品价格
    private String buyPrice;
    private String goodsId;
    private String name;
    //选择
    private boolean isSelect;
    private boolean isImg;
    private String salePrice;
    private String marketPrices;

    public String getBuyPrice() {
        return buyPrice;
    }

    /**
     * Stores the raw text; getPush_num parses it on every read, so a non-numeric value is accepted
     * here and only fails later.
     */
    public void setPush_num(String push_num) {
        this.push_num = push_num;
    }

    public String getId() {
        return id;
    }

    public String getLive_id() {
        return live_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    /**
     * Null or "" gives 0; otherwise Integer.parseInt runs, so "5" gives 5 while "5.0" or "abc"
     * throws NumberFormatException.
     */
    public int getBuy_num() {
        return TextUtils.isEmpty(buy_num) ? 0 : Integer.parseInt(buy_num);
    }

    public String getSort() {
        return sort;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getVersion() {
        return version;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Same rule as getBuy_num: "" gives 0, "12" gives 12, and non-integer text throws.
     */
    public int getPush_num() {
        return TextUtils.isEmpty(push_num) ? 0 : Integer.parseInt(push_num);
    }

    public boolean isImg() {
        return isImg;
    }

    public void setImg(boolean img) {
        isImg = img;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Builds an item with only isImg set; isSelect is false and every string field except mainImg
     * stays null.
     */
    public LiveGoodsBean(boolean isImg) {
        this.isImg = isImg;
    }

    public String getMainImg() {
        return mainImg;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getMarketPrices() {
        return marketPrices;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getName() {
        return name;
    }

    /**
     * The goodsId argument fills goodsId, not goods_id, so getGoods_id stays null for items built
     * here; push_num is stored as given and parsed later by getPush_num.
     */
    public LiveGoodsBean(String mainImg, String buyPrice, String goodsId, String name, String push_num, boolean isSelect, boolean isImg) {
        this.mainImg = mainImg;
        this.buyPrice = buyPrice;
        this.goodsId = goodsId;
        this.name = name;
        this.push_num = push_num;
        this.isSelect = isSelect;
        this.isImg = isImg;
    }
}
