package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Filter options of a category hall.
 */
public class CategoryFilterRequest extends BaseRequest {
    /**
     * The field name is the JSON key; renaming it changes the body.
     */
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
