/*
 * Paged goods query: storeId comes from LoginUtil at construction, and goodsStatus, currPage and
 * pageSize are passed as strings in that order.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

public class CommoditylRquest extends BaseRequest {

    /**
     * storeId
     */
    private String storeId = LoginUtil.getInstance().getStoreId();
    /**
     * currPage
     */
    private String currPage;
    /**
     * pageSize
     */
    private String pageSize;
    /**
     * goodsStatus
     */
    private String goodsStatus;

    public CommoditylRquest(String goodsStatus,String currPage, String pageSize) {
        this.goodsStatus = goodsStatus;
        this.currPage = currPage;
        this.pageSize = pageSize;
    }
}
