/*
 * Describes one goods line inside a refund detail and serves as the element type of
 * RefundDetailBean.DataBean's goodsList. It stores five strings and returns each unchanged. There
 * are no setters, so its values come only from reflective filling.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

public class RefundDetailListBean extends BaseBean {
    /**
     * goods_id : 商品ID
     * goods_number : 商品描述
     * goods_image : 图片地址
     * skuAttributeName : 商品规格
     * goods_name : 商品名称
     */

    private String goodsId;
    private String goodsNumber;
    private String goodsImage;
    private String skuAttributeName;
    private String goodsName;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getSkuAttributeName() {
        return skuAttributeName;
    }

    public String getGoodsName() {
        return goodsName;
    }
}
