/*
 * Holds ten string fields of a store profile edit: record id, version, member id, image, names,
 * phone, coord and address. Every field starts null and changes only through its own setter.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Updates store profile fields; unset fields are left out.
 */
public class UpdateStoreInfoRequest extends BaseRequest {
    private String id;
    /**
     * version is stored as given; this class neither compares nor increments it.
     */
    private String version;
    private String memberId;
    private String headImg;
    /**
     * storeName and storeNickName are separate fields; setting one leaves the other untouched.
     */
    private String storeName;
    private String storeNickName;
    private String name;
    /**
     * phone is a free string with no format check here.
     */
    private String phone;
    private String coord;
    private String address;

    public void setId(String id) {
        this.id = id;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setStoreNickName(String storeNickName) {
        this.storeNickName = storeNickName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCoord(String coord) {
        this.coord = coord;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
