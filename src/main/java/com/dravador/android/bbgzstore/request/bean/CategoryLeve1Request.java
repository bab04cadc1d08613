/*
 * Carries the category type whose tab list is requested.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Category tabs of one category type.
 */
public class CategoryLeve1Request extends BaseRequest {
    private String categoryType;

    public void setCategoryType(String categoryType) {
        this.categoryType = categoryType;
    }
}
