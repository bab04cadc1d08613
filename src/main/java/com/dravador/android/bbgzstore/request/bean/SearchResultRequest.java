/*
 * Gathers thirteen optional strings: what to search for, paging, sort order and filters for
 * nation, price range, brand, category and goods type. Each has its own setter and none is read
 * back or defaulted, so a field never set stays null.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

/**
 * Paged, filtered goods search by name or by id.
 */
public class SearchResultRequest extends BaseRequest {
    private String name;
    private String id;
    private String type;
    private String goodId;
    private String currPage;
    private String pageSize;
    private String sort;
    private String nationsId;
    /**
     * Both price bounds are strings; nothing here checks that either parses as a number or that
     * minPrice does not exceed maxPrice.
     */
    private String minPrice;
    private String maxPrice;
    private String brandId;
    private String categoryId;
    private String goodsType;

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    /**
     * Paging values are strings too, so the caller formats the page number itself.
     */
    public void setCurrPage(String currPage) {
        this.currPage = currPage;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setNationsId(String nationsId) {
        this.nationsId = nationsId;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }
}
