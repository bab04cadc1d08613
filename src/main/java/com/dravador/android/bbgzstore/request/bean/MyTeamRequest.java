/*
 * Carries a member id and paging values for a team member query.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Paged team members of a member.
 */
public class MyTeamRequest extends BaseRequest {
    private String memberId;
    /**
     * int fields default to 0 when unset; unlike MemberIdPageRequest, memberId starts null.
     */
    private int currPage;
    private int pageSize;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setCurrPage(int currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
