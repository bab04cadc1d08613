/*
 * Names a store, goods item and sku to remove from the store's cut-price list.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Removes a goods sku from the store's cut-price list.
 */
public class DelMyCurPriceRequest extends BaseRequest {
    private String storeId;
    private String goodsId;
    /**
     * skuId narrows the removal to one variant of goodsId; all three ids are set by the caller.
     */
    private String skuId;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }
}
