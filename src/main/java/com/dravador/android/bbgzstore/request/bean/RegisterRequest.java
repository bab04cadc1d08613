/*
 * Collects eleven string fields for registration: credentials with the SMS code, store naming,
 * location details and an image value, each set by its own setter. No field is read back,
 * defaulted or validated in this class, so any presence or format check falls to the caller.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Store registration.
 */
public class RegisterRequest extends BaseRequest {
    /**
     * Field and setter both use the storeModile spelling; keep them matching if either is renamed.
     */
    private String storeModile;
    private String msgCode;
    private String password;
    private String storeNickName;
    private String name;
    private String address;
    private String coord;
    private String storeImg;
    /**
     * province, city and district are independent strings; nothing here keeps them consistent with
     * address or coord.
     */
    private String province;
    private String city;
    private String district;

    public void setStoreModile(String storeModile) {
        this.storeModile = storeModile;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setStoreNickName(String storeNickName) {
        this.storeNickName = storeNickName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCoord(String coord) {
        this.coord = coord;
    }

    public void setStoreImg(String storeImg) {
        this.storeImg = storeImg;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
