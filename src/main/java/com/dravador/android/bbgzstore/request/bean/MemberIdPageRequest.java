package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

/**
 * Paged request of a member; the member id defaults to the logged-in user at construction.
 */
public class MemberIdPageRequest extends BaseRequest {
    /**
     * Read once when the object is built; a later login change does not update it, so build a new
     * request or call setMemberId.
     */
    private String memberId = LoginUtil.getInstance().getUserId();
    private int currPage;//当前页
    private int pageSize;//大小

    /**
     * With this constructor currPage and pageSize stay 0 until set.
     */
    public MemberIdPageRequest() {
    }

    public MemberIdPageRequest(int currPage, int pageSize) {
        this.currPage = currPage;
        this.pageSize = pageSize;
    }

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
