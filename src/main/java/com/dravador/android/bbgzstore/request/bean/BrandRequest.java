package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Brand list of a category, sent as type.
 */
public class BrandRequest extends BaseRequest {
    /**
     * The category is sent under the key type.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
