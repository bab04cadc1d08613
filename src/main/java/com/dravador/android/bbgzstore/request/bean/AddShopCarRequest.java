/*
 * Body for adding one SKU with a count to the cart; memberId is read from LoginUtil when the
 * object is constructed, and platform is fixed at "2".
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

public class AddShopCarRequest extends BaseRequest {

    /**
     * skuId
     */
    private String skuId;
    /**
     * count
     */
    private String count;
    /**
     * memberId
     */
    private String memberId = LoginUtil.getInstance().getUserId();
    /**
     * platform
     */
    private String platform = "2";

    public AddShopCarRequest(String skuId, String count) {
        this.skuId = skuId;
        this.count = count;
    }
}
