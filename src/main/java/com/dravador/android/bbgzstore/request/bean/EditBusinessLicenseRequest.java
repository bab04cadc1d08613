/*
 * Edit body with the same store and four image URL fields as AddBusinessLicenseRequest, plus id
 * and version fields, each supplied through a setter.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * No field has a default or a constructor argument, so any value whose setter is not called stays
 * null; version is a String like the rest.
 */
public class EditBusinessLicenseRequest extends BaseRequest {

    /**
     * id
     */
    private String id;
    /**
     * storeId
     */
    private String storeId;
    /**
     * businessLicenseUrl
     */
    private String businessLicenseUrl;
    /**
     * cardFrontUrl
     */
    private String cardFrontUrl;
    /**
     * cardReverseUrl
     */
    private String cardReverseUrl;
    /**
     * healthUrl
     */
    private String healthUrl;
    /**
     * version
     */
    private String version;

    public void setId(String id) {
        this.id = id;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public void setCardFrontUrl(String cardFrontUrl) {
        this.cardFrontUrl = cardFrontUrl;
    }

    public void setCardReverseUrl(String cardReverseUrl) {
        this.cardReverseUrl = cardReverseUrl;
    }

    public void setHealthUrl(String healthUrl) {
        this.healthUrl = healthUrl;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
