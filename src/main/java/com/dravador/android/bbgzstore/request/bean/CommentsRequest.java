/*
 * Carries a goods id, paging values and a type filter for a comment query.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Paged comments of a goods item.
 */
public class CommentsRequest extends BaseRequest {
    private String id;
    private String currPage;
    private String pageSize;
    /**
     * type is a free string; no check limits it to known values.
     */
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setType(String type) {
        this.type = type;
    }
}
