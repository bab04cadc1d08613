/*
 * One goods entry in a live-room list, holding goods_id and an int sort; unlike the other bodies,
 * it does not extend BaseRequest.
 */
package com.dravador.android.bbgzstore.request.bean;

public class CreatLiveGoodsRequest {

    /**
     * goodsId
     */
    private String goodsId;

    /**
     * goods_id
     */
    private String goods_id;

    /**
     * sort
     */
    private int sort;

    public CreatLiveGoodsRequest(String goods_id, int sort) {
        this.goods_id = goods_id;
        this.sort = sort;
    }
}
