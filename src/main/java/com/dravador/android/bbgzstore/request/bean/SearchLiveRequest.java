/*
 * Holds a keyword and an int page, both fixed by the constructor.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class SearchLiveRequest extends BaseRequest {
    private String kw;
    private int page;

    public SearchLiveRequest(String kw, int page) {
        this.kw = kw;
        this.page = page;
    }
}
