/*
 * Collects every editable field of a goods item, plus its id and version, to be sent as one
 * request.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.bean.GoodMainPicBean;

import java.util.List;

/**
 * Body of the edit-goods call; the add-goods fields plus id and version.
 */
public class EditGoodsRequest extends BaseRequest {
    /**
     * id selects the goods record being edited, so it must be set for the edit to target an
     * existing item.
     */
    private String id;
    private String storeId;
    private String name;
    private String barCode;
    private String type;
    private String goodsStatus;
    private String category;
    private String nationsId;
    private String brandId;
    /**
     * Prices and goodsCount are strings; no numeric or range check happens here, so "abc" or a
     * negative count is passed on unchanged.
     */
    private String salePrice;
    private String marketPrice;
    private String unit;
    private String goodsCount;
    private String depict;
    /**
     * The setter stores the list reference passed in, not a copy, so adding to or removing from
     * that list before sending changes what is sent.
     */
    private List<GoodMainPicBean> images;
    /**
     * version is sent back with the edit as the caller sets it; this class never reads or changes
     * it.
     */
    private String version;

    public void setId(String id) {
        this.id = id;
    }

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

    public void setImages(List<GoodMainPicBean> images) {
        this.images = images;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
