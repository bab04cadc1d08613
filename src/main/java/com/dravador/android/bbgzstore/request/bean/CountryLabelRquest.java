/*
 * Carries a type, an id and a nation name used to query country labels.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Country label list.
 */
public class CountryLabelRquest extends BaseRequest {
    private String type;
    private String id;
    /**
     * A name filter kept beside id, with nothing here requiring either to be set.
     */
    private String nationsName;

    public void setType(String type) {
        this.type = type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNationsName(String nationsName) {
        this.nationsName = nationsName;
    }
}
