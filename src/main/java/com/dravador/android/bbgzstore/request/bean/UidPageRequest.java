/*
 * Pairs int paging values with uid copied from the login singleton at construction; the
 * constructor sets only the paging values.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

public class UidPageRequest extends BaseRequest {
    private String uid = LoginUtil.getInstance().getUserId();
    private int currPage;//当前页
    private int pageSize;//大小

    public UidPageRequest(int currPage, int pageSize) {
        this.currPage = currPage;
        this.pageSize = pageSize;
    }
}
