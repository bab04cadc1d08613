/*
 * Pairs a SKU's attribute name with its sale price, both kept as strings and exposed through
 * getters.
 */
package com.dravador.android.bbgzstore.bean;

public class GoodsDetailSkuBean {
    private String attrName;
    private String salePrice;

    public String getAttrName() {
        return attrName;
    }

    public String getSalePrice() {
        return salePrice;
    }
}
