/*
 * Identifies a goods item by id and adds the store and user ids from the login singleton, plus
 * fixed defaults for source and reqSource. The sku, activity and request source values are
 * optional and are set afterwards through setters.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

public class IdSourceRequest extends BaseRequest {
    private String id;//商品id
    /**
     * Field initializers read the login singleton once, when the object is created, so a later
     * login change does not update an existing instance.
     */
    private String storeId = LoginUtil.getInstance().getStoreId();
    private String memberId = LoginUtil.getInstance().getUserId();
    private String source = "1";
    private String skuId;
    private String activityId;//活动id
    private String reqSource = "2";

    public IdSourceRequest(String id) {
        this.id = id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setReqSource(String reqSource) {
        this.reqSource = reqSource;
    }
}
