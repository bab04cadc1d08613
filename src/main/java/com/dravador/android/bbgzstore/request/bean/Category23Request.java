package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Second and third level categories under a category.
 */
public class Category23Request extends BaseRequest {
    private String id;
    /**
     * path is sent beside id, both as given, with no checks here.
     */
    private String path;

    public void setId(String id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
