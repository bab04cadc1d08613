/*
 * Holds a goods id, a price difference and a channel type from the constructor, plus the store id
 * copied from the login singleton when the instance is built. All values are unchecked Strings.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

public class StoreGoodsInsertRequest extends BaseRequest {

    private String storeId = LoginUtil.getInstance().getStoreId();
    private String goodsId;
    private String diffrencePrice;//差价
    private String type;//通道类型

    public StoreGoodsInsertRequest(String goodsId, String diffrencePrice, String type) {
        this.goodsId = goodsId;
        this.diffrencePrice = diffrencePrice;
        this.type = type;
    }
}
