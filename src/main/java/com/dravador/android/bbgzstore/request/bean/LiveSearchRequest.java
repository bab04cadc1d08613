/*
 * Holds int paging values and a name, with sort fixed at "0" and storId copied from the login
 * singleton when the instance is built; nothing changes after construction.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

public class LiveSearchRequest extends BaseRequest {

    private int currPage;//当前页
    private int pageSize;//大小
    private String sort = "0";//默认传0
    private String name;
    private String storId = LoginUtil.getInstance().getStoreId();

    public LiveSearchRequest(int currPage, int pageSize, String name) {
        this.currPage = currPage;
        this.pageSize = pageSize;
        this.name = name;
    }
}
