/*
 * Carries a member id and paging values as strings, set only through setters; nothing here reads
 * or validates them.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Paged red packet rain records of a member.
 */
public class RedPacketRainRecordRequest extends BaseRequest {
    private String memberId;
    /**
     * Paging values are strings, so numbers must be converted before they are set.
     */
    private String currPage;
    private String pageSize;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
