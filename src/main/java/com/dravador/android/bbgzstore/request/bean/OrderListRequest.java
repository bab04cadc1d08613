/*
 * Carries an order query of a member with optional status, source, store, order type and paging
 * values.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Paged order list of a member, optionally of a store, source and order type.
 */
public class OrderListRequest extends BaseRequest {
    private String memberId;
    /**
     * Every filter is a string left null when not set, so a caller sets only the filters it needs.
     */
    private String status;
    private String source;
    private String storeId;
    /**
     * pageSize and currPage are strings, unlike the int paging fields of MyTeamRequest.
     */
    private String pageSize;
    private String currPage;
    private String orderType;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
