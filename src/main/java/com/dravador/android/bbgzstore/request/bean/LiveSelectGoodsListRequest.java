/*
 * Holds paging values as Strings rather than ints, an id, and storId copied from the login
 * singleton at creation; all of them are fixed once the constructor returns.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

public class LiveSelectGoodsListRequest extends BaseRequest {
    private String currPage;//当前页
    private String pageSize;//大小
    private String id;
    private String storId = LoginUtil.getInstance().getStoreId();

    public LiveSelectGoodsListRequest(String currPage, String pageSize, String id) {
        this.currPage = currPage;
        this.pageSize = pageSize;
        this.id = id;
    }
}
