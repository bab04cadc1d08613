/*
 * Carries a paged goods query with price range, sort and brand, category, nation and goods type
 * filters.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Paged, filtered goods list of a brand hall.
 */
public class BrandDetailRequest extends BaseRequest {
    /**
     * id and brandId are separate fields with separate setters, so setting one does not fill the
     * other.
     */
    private String id;
    /**
     * currPage and pageSize are strings, so numbers must be converted with String.valueOf or
     * similar before setting.
     */
    private String currPage;
    private String pageSize;
    /**
     * minPrice and maxPrice are strings and are not compared here, so a minimum above the maximum
     * is passed on unchanged.
     */
    private String minPrice;
    private String maxPrice;
    private String sort;
    private String brandId;
    private String categoryId;
    private String nationsId;
    private String goodsType;

    public void setId(String id) {
        this.id = id;
    }

    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setNationsId(String nationsId) {
        this.nationsId = nationsId;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }
}
