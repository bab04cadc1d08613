/*
 * Carries an id plus paging values as strings, each set only through its setter and never read
 * back in this class.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Paged goods of a flash sale.
 */
public class SeckillGoodsRequest extends BaseRequest {
    private String id;
    private String currPage;
    private String pageSize;

    public void setId(String id) {
        this.id = id;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
