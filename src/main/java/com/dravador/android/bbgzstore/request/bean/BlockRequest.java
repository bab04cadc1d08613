/*
 * Body with three strings, liveId, mId and msg, set once by the constructor in that order, with no
 * setters to change them.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class BlockRequest extends BaseRequest {

    /**
     * liveId
     */
    private String liveId;

    /**
     * mId
     */
    private String mId;

    /**
     * msg
     */
    private String msg;

    public BlockRequest(String liveId, String mId, String msg) {
        this.liveId = liveId;
        this.mId = mId;
        this.msg = msg;
    }
}
