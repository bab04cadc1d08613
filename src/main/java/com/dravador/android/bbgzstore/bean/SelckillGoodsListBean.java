/*
 * One goods entry of a seckill list: five read-only strings (activity price, market price, name,
 * id and image). Each is returned exactly as stored, with no price parsing and no default
 * substitution.
 */
package com.dravador.android.bbgzstore.bean;

public class SelckillGoodsListBean {

    /**
     * activityPrice : 活动价格
     * marketPrice : 市场价
     * goodsName : 商品名称
     * goodsId : 商品ID
     * goodsImage : 商品图片
     */

    private String activityPrice;
    private String marketPrice;
    private String goodsName;
    private String goodsId;
    private String goodsImage;

    public String getActivityPrice() {
        return activityPrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImage() {
        return goodsImage;
    }
}
