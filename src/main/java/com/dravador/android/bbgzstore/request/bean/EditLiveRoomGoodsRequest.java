/*
 * Pairs a liveId with a list of CreatLiveGoodsRequest entries, each carrying goods_id and sort;
 * both fields are fixed by the constructor.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

import java.util.List;

public class EditLiveRoomGoodsRequest extends BaseRequest {

    /**
     * liveId
     */
    private String liveId;
    /**
     * goods
     */
    private List<CreatLiveGoodsRequest> goods;

    public EditLiveRoomGoodsRequest(String liveId, List<CreatLiveGoodsRequest> goods) {
        this.liveId = liveId;
        this.goods = goods;
    }
}
