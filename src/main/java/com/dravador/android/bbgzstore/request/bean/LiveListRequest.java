/*
 * Holds a page number and a position string; the constructor sets both, and setPosition lets one
 * instance be reused for another position.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class LiveListRequest extends BaseRequest {

    private int page;
    private String position;

    public void setPosition(String position) {
        this.position = position;
    }

    public LiveListRequest(int page, String position) {
        this.page = page;
        this.position = position;
    }
}
