/*
 * Body holding a list of id strings, set through setIds and kept by reference, not copied.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

import java.util.List;

public class DeleteGoodsCarMember extends BaseRequest {

    /**
     * ids
     */
    private List<String> ids;

    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
