/*
 * Holds one product shown inside an ad entry: titles, prices, image, category, brand and status,
 * all as unparsed strings. Nothing here writes the fields, so each getter returns null when the
 * value was never set.
 */
package com.dravador.android.bbgzstore.bean;

public class MainProductBean {

    //标题
    private String title;
    //副标题
    private String name;
    //原价
    private String markerPrice;
    //售价
    private String salePrice;

    private String categoryId;
    private String nationsId;
    private String brandId;

    private String id;
    private String goodsImage;

    /**
     * sharePrice, like the other prices, is plain text; a caller computing a difference such as
     * salePrice minus markerPrice must parse both and handle null first.
     */
    private String sharePrice;
    private String type;
    private String slogan;
    private String enName;
    private String status;
    private String remark;

    public String getSharePrice() {
        return sharePrice;
    }

    public String getMarkerPrice() {

        return markerPrice;
    }

    public String getGoodsImage() {

        return goodsImage;
    }

    public String getNationsId() {
        return nationsId;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getId() {
        return id;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getEnName() {
        return enName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }
}
