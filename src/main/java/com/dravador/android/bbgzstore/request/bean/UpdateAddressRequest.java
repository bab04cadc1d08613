/*
 * Carries the nine string fields of an address edit, from record id and consignee to region,
 * street, default flag and version, each written by its own setter and never read or checked here.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Body of the update-address call.
 */
public class UpdateAddressRequest extends BaseRequest {
    private String id;
    private String consignee;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * defaults is a string, not a boolean, so the caller picks its text form.
     */
    private String defaults;
    /**
     * version is passed through unchanged; nothing here increments or compares it.
     */
    private String version;

    public void setId(String id) {
        this.id = id;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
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

    public void setAddress(String address) {
        this.address = address;
    }

    public void setDefaults(String defaults) {
        this.defaults = defaults;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
