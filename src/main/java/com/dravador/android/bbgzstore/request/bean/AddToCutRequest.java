/*
 * Body pairing a goods SKU with an activity and a diffrencePrice; activityType is fixed at "3",
 * and storeId is read from LoginUtil when the object is constructed.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

public class AddToCutRequest extends BaseRequest {

    /**
     * goodsId
     */
    private String goodsId;
    /**
     * skuId
     */
    private String skuId;
    /**
     * activityId
     */
    private String activityId;
    /**
     * activityType
     */
    private String activityType = "3";
    /**
     * diffrencePrice
     */
    private String diffrencePrice;
    /**
     * storeId
     */
    private String storeId = LoginUtil.getInstance().getStoreId();

    /**
     * The argument order differs from the field order: skuId comes last, after diffrencePrice.
     */
    public AddToCutRequest(String goodsId, String activityId, String diffrencePrice, String skuId) {
        this.goodsId = goodsId;
        this.activityId = activityId;
        this.diffrencePrice = diffrencePrice;
        this.skuId = skuId;
    }
}
