/*
 * Paged query with type, currPage and pageSize as strings, set only by the constructor in that
 * order; no store or member id is added here.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class GiftPacketRequest extends BaseRequest {

    /**
     * type
     */
    private String type;

    /**
     * currPage
     */
    private String currPage;

    /**
     * pageSize
     */
    private String pageSize;

    public GiftPacketRequest(String type, String currPage, String pageSize) {
        this.type = type;
        this.currPage = currPage;
        this.pageSize = pageSize;
    }
}
