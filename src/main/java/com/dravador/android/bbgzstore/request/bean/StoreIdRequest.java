/*
 * Carries only the store id, read from the login singleton inside each constructor; the
 * one-argument constructor assigns that same login value whatever String it receives.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

public class StoreIdRequest extends BaseRequest {

    private String storeId;

    public StoreIdRequest() {
        this.storeId = LoginUtil.getInstance().getStoreId();
    }

    public StoreIdRequest(String s) {
        this.storeId = LoginUtil.getInstance().getStoreId();
    }
}
