package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Sets the count of a shopping cart line.
 */
public class UpdateGoodsCarNumRequest extends BaseRequest {
    /**
     * count is a primitive int, so if it is never set it stays 0 rather than null.
     */
    private int count;
    private String id;

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(String id) {
        this.id = id;
    }
}
