/*
 * Takes a single id but stores it as one string in the plural goodsIds field.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class GoodsIdRquest extends BaseRequest {

    /**
     * goodsIds
     */
    private String goodsIds;

    public GoodsIdRquest(String goodsId) {
        this.goodsIds = goodsId;
    }
}
