/*
 * Body carrying a single code string, which is set only by the constructor.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class CodeRequest extends BaseRequest {

    /**
     * code
     */
    private String code;

    public CodeRequest(String code) {
        this.code = code;
    }
}
