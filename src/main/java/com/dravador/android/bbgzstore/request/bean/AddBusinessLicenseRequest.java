/*
 * Request body that holds a storeId and four image URLs, for the business licence, card front,
 * card reverse and health image, each supplied through a setter.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * There is no constructor with arguments and no getter, so any field whose setter is not called
 * stays null.
 */
public class AddBusinessLicenseRequest extends BaseRequest {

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
}
