/*
 * Collects an address to be sent as a request, with one plain setter per field and no validation.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Body of the add-address call.
 */
public class AddAddressRequest extends BaseRequest {
    /**
     * Unlike MemberIdPageRequest, nothing fills memberId here, so it stays null until setMemberId
     * is called.
     */
    private String memberId;
    private String consignee;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * isDefault is a string, not a boolean, so whatever text the caller passes is what gets sent.
     */
    private String isDefault;

    public void setMemberId(String memberId) {
        this.memberId = memberId;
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

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
