/*
 * Paged query whose memberId defaults to the login user id at creation. setMemberId can replace
 * that id, and status and paging can be set afterwards, so one instance can be reused page by
 * page.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

public class SelfRefundRequest extends BaseRequest {
    private String memberId = LoginUtil.getInstance().getUserId();//会员id
    private String status;//退货类型
    private int currPage;//当前页
    private int pageSize;//大小

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    /**
     * Leaves currPage and pageSize at 0 and status null until the setters run.
     */
    public SelfRefundRequest() {
    }

    public SelfRefundRequest(int currPage, int pageSize) {
        this.currPage = currPage;
        this.pageSize = pageSize;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
