/*
 * Holds a liveId and an int page; note that the constructor takes page first and then liveId.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class BlockListRequest extends BaseRequest {

    /**
     * liveId
     */
    private String liveId;

    /**
     * page
     */
    private int page;

    public BlockListRequest(int page, String liveId) {
        this.page = page;
        this.liveId = liveId;
    }
}
