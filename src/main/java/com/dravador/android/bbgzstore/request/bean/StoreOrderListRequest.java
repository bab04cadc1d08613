/*
 * Takes paging, store id and status as Strings from the caller, so the store id here comes from
 * the caller rather than from the login singleton.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class StoreOrderListRequest extends BaseRequest {
    private String currPage;//当前页
    private String pageSize;//大小
    private String storeId;//小店id
    private String status;//订单类型：-1：退款申请，0：未付款 1：已付款2:已发货3：已签收4：退货申请5:申请驳回6:申请同意

    public StoreOrderListRequest(String currPage, String pageSize, String storeId, String status) {
        this.currPage = currPage;
        this.pageSize = pageSize;
        this.storeId = storeId;
        this.status = status;
    }
}
