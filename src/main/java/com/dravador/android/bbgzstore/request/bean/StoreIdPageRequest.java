/*
 * Pairs int paging values with the store id copied from the login singleton at construction;
 * nothing changes after the constructor runs.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

public class StoreIdPageRequest extends BaseRequest {
    private String storeId = LoginUtil.getInstance().getStoreId();
    private int currPage;//当前页
    private int pageSize;//大小

    public StoreIdPageRequest(int currPage, int pageSize) {
        this.currPage = currPage;
        this.pageSize = pageSize;
    }
}
