/*
 * Counterpart of FxGotoWithdrawRequest with the same price and objectType arguments, but it
 * carries a storeId read from LoginUtil at construction instead of memberId.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

public class GotoWithdrawRequest extends BaseRequest {

    /**
     * price
     */
    private String price;
    /**
     * objectType
     */
    private String objectType;

    /**
     * storeId
     */
    private String storeId = LoginUtil.getInstance().getStoreId();

    public GotoWithdrawRequest(String price, String objectType) {
        this.price = price;
        this.objectType = objectType;
    }
}
