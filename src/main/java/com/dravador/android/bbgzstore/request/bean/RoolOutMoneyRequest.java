/*
 * Sends the account type and price given to the constructor. It adds uid and storeId, both copied
 * from the login singleton when the instance is created, so both reflect the login at that moment.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

public class RoolOutMoneyRequest extends BaseRequest {
    private String uid = LoginUtil.getInstance().getUserId();
    private String storeId = LoginUtil.getInstance().getStoreId();
    private String accountType;//来源类型
    private String price;//利润金额

    public RoolOutMoneyRequest(String accountType, String price) {
        this.accountType = accountType;
        this.price = price;
    }
}
