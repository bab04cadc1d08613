/*
 * Holds a main code set by the constructor; mainId is optional and stays null unless setMainId is
 * called.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class MainCodeRequest extends BaseRequest {

    private String mainCode;//商品code
    private String mainId;

    public MainCodeRequest(String mainCode) {
        this.mainCode = mainCode;
    }

    public void setMainId(String mainId) {
        this.mainId = mainId;
    }
}
