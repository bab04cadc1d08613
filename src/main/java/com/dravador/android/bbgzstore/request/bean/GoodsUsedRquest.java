/*
 * Body naming a record by id and version; storeId is filled from LoginUtil when the object is
 * constructed, so callers pass only the other two.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

public class GoodsUsedRquest extends BaseRequest {

    /**
     * storeId
     */
    private String storeId = LoginUtil.getInstance().getStoreId();
    /**
     * id
     */
    private String id;
    /**
     * version
     */
    private String version;

    public GoodsUsedRquest(String id, String version) {
        this.id = id;
        this.version = version;
    }
}
