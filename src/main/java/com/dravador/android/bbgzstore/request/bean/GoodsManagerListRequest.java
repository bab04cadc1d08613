/*
 * Paged goods query in which, unlike CommoditylRquest, nothing is read from LoginUtil: the caller
 * passes currPage, pageSize, storeId, type and status, all strings, in that order.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class GoodsManagerListRequest extends BaseRequest {

    /**
     * currPage
     */
    private String currPage;
    /**
     * pageSize
     */
    private String pageSize;
    /**
     * storeId
     */
    private String storeId;
    /**
     * type
     */
    private String type;
    /**
     * status
     */
    private String status;

    public GoodsManagerListRequest(String currPage, String pageSize, String storeId, String type, String status) {
        this.currPage = currPage;
        this.pageSize = pageSize;
        this.storeId = storeId;
        this.type = type;
        this.status = status;
    }
}
