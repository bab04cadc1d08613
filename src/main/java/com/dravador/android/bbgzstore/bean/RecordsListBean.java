/*
 * Holds one order-related record with its order code, ids, status and goods lines. Unlike the
 * paged beans, it keeps its fields directly on the BaseBean subclass rather than under a data
 * object.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

public class RecordsListBean extends BaseBean {

    private String orderCode;
    private String orderId;
    private String status;
    private String orderMainId;
    private String id;
    private List<RecordsGoodsListBean> goodsList;

    public String getOrderMainId() {
        return orderMainId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public List<RecordsGoodsListBean> getGoodsList() {
        return goodsList;
    }

}
