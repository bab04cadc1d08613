/*
 * Holds a seckill list payload made of a scene, an end time and the goods list. The getters
 * normalize scene and end time.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

import java.util.List;

public class SelckillListBean {


    /**
     * scene : 10
     * endTime : 时间戳
     * goodsList : [{"activityPrice":"活动价格","marketPrice":"市场价","goodsName":"商品名称","goodsId":"商品ID","goodsImage":"商品图片"},{"activityPrice":"活动价格","marketPrice":"市场价","goodsName":"商品名称","goodsId":"商品ID","goodsImage":"商品图片"}]
     */

    private String scene;
    private String endTime;
    private List<SelckillGoodsListBean> goodsList;

    /**
     * Returns "" for a null or empty scene, so callers can compare it without a null check.
     */
    public String getScene() {
        return TextUtils.isEmpty(scene) ? "" : scene;
    }

    /**
     * Treats the stored value as seconds and returns milliseconds, so "1700000000" becomes
     * 1700000000000. Null or "" gives 0, and a non-numeric value throws NumberFormatException.
     */
    public long getEndTime() {
        return TextUtils.isEmpty(endTime) ? 0 : Long.parseLong(endTime) * 1000;
    }

    public List<SelckillGoodsListBean> getGoodsList() {
        return goodsList;
    }
}
