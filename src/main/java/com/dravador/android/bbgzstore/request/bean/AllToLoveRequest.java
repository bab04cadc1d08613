/*
 * Body with a list of goods ids plus the member id, which LoginUtil supplies when the instance is
 * built; the list is kept by reference.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

import java.util.List;

public class AllToLoveRequest extends BaseRequest {

    /**
     * goodsIds
     */
    private List<String> goodsIds;
    /**
     * memberId
     */
    private String memberId = LoginUtil.getInstance().getUserId();

    public AllToLoveRequest(List<String> goodsIds) {
        this.goodsIds = goodsIds;
    }
}
