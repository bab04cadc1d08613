/*
 * Withdrawal body with price and objectType strings; unlike GotoWithdrawRequest, which sends the
 * store id, this one takes memberId from LoginUtil at construction.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

public class FxGotoWithdrawRequest extends BaseRequest {

    /**
     * price
     */
    private String price;
    /**
     * objectType
     */
    private String objectType;

    /**
     * memberId
     */
    private String memberId = LoginUtil.getInstance().getUserId();

    public FxGotoWithdrawRequest(String price, String objectType) {
        this.price = price;
        this.objectType = objectType;
    }
}
