package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * One image upload as a base64 data URI, with two optional parameters.
 */
public class UploadRequest extends BaseRequest {
    private String param;
    private String param2;
    /**
     * base64 takes the whole data URI, as the class comment says, not just the encoded text.
     */
    private String base64;

    public void setParam(String param) {
        this.param = param;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }
}
