/*
 * Holds a member id and int paging values, set once by the constructor; with no setters, an
 * instance never changes after it is built.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class IdPageRequest extends BaseRequest {
    private String memberId;
    private int currPage;//当前页
    private int pageSize;//大小

    public IdPageRequest(String memberId, int currPage, int pageSize) {
        this.memberId = memberId;
        this.currPage = currPage;
        this.pageSize = pageSize;
    }
}
