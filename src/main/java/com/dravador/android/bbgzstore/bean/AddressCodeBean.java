/*
 * Mutable region node whose childList holds the same type, so one class can describe a tree of any
 * depth, and the setters let code build or edit nodes in place.
 */
package com.dravador.android.bbgzstore.bean;

import java.util.List;

/**
 * One region in the address picker, with its child regions.
 */
public class AddressCodeBean {
    private String code;
    /**
     * For a leaf, childList may be null or empty. Code that recurses down the tree must check both
     * cases.
     */
    private List<AddressCodeBean> childList;
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<AddressCodeBean> getChildList() {
        return childList;
    }

    public void setChildList(List<AddressCodeBean> childList) {
        this.childList = childList;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
