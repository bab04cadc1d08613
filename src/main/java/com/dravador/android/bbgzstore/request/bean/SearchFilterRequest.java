package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Filter options of a name search.
 */
public class SearchFilterRequest extends BaseRequest {
    /**
     * name is the search text whose filter options are asked for. It stays null if unset.
     */
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
