/*
 * Holds a platform string, null until setPlatform is called, and a code fixed at "P14" with no
 * setter.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class PlatformRequest extends BaseRequest {
    private String platform;
    private String code = "P14";

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
