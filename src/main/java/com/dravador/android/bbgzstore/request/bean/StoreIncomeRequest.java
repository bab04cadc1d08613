/*
 * Holds a member id, paging values and an optional collectMemberId, all strings set by their own
 * setters.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Paged store income, optionally of one partner (collectMemberId).
 */
public class StoreIncomeRequest extends BaseRequest {
    private String memberId;
    private String pageSize;
    private String currPage;
    /**
     * Stays null unless setCollectMemberId is called; no other setter touches it.
     */
    private String collectMemberId;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setCollectMemberId(String collectMemberId) {
        this.collectMemberId = collectMemberId;
    }
}
