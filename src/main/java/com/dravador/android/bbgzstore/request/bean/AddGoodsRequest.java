/*
 * Mutable body for adding a goods item: store and classification ids, name, barcode, prices, unit,
 * count, the depict text and a list of GoodMainPicBean images, all filled through setters.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.bean.GoodMainPicBean;

import java.util.List;

/**
 * Values that look numeric, such as salePrice, marketPrice and goodsCount, are Strings, so callers
 * pass text and nothing here checks its range or format.
 */
public class AddGoodsRequest extends BaseRequest {

    /**
     * storeId
     */
    private String storeId;
    /**
     * name
     */
    private String name;
    /**
     * barCode
     */
    private String barCode;
    /**
     * type
     */
    private String type;
    /**
     * goodsStatus
     */
    private String goodsStatus;
    /**
     * category
     */
    private String category;
    /**
     * nationsId
     */
    private String nationsId;
    /**
     * brandId
     */
    private String brandId;
    /**
     * salePrice
     */
    private String salePrice;
    /**
     * marketPrice
     */
    private String marketPrice;
    /**
     * unit
     */
    private String unit;
    /**
     * goodsCount
     */
    private String goodsCount;
    /**
     * depict
     */
    private String depict;
    /**
     * images
     */
    private List<GoodMainPicBean> images;

    /**
     * No field has a default and each setter only assigns, so any value left unset stays null.
     */
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setGoodsStatus(String goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setNationsId(String nationsId) {
        this.nationsId = nationsId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setGoodsCount(String goodsCount) {
        this.goodsCount = goodsCount;
    }

    public void setDepict(String depict) {
        this.depict = depict;
    }

    /**
     * The list reference is stored as given, not copied, so later changes the caller makes to that
     * list show up in this request.
     */
    public void setImages(List<GoodMainPicBean> images) {
        this.images = images;
    }
}
