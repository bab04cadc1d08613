/*
 * Holds one name string, set through its setter with no trimming or checks.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Search suggestions for typed text.
 */
public class SearchRequest extends BaseRequest {
    private String name;

    public void setName(String name) {
        this.name = name;
    }
}
