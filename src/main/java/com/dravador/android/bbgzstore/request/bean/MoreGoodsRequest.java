package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Recommended goods for a goods item.
 */
public class MoreGoodsRequest extends BaseRequest {
    /**
     * The goods whose recommendations are fetched; unset means no id key.
     */
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
