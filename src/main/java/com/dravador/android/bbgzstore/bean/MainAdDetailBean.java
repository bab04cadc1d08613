/*
 * Holds one advertising or content entry: app, H5 and PC link targets, images in several sizes,
 * prices, group-booking data, article fields and an optional MainProductBean list. Nearly every
 * field only has a getter; setAppLink and setCategoryLevel are the only setters. getAppLink and
 * getCmsArticleKeyword turn null or empty text into "", so callers can compare or display them
 * without null checks, while the other getters may return null.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

import java.util.List;

public class MainAdDetailBean {

    //标题
    private String name;
    //售价
    private String salePrice;

    private String brandId;
    private String id;
    private String platform;
    private String advId;
    private String advTitle;
    private String contentType;
    private String pcLink;
    private String h5Link;
    /**
     * Starts as "" so getBigImage is non-null unless null is written over it; brandLogoImage
     * follows the same rule.
     */
    private String bigImage = "";
    private String shareImage;//分享时的图片
    private String topicId;//话题Id

    private String midImage;
    private String smlImage;
    private String brandLogoImage = "";

    private List<MainProductBean> productList;
    private String resourceType;
    private String resourceTypeCode;

    private String activityPrice;
    private String type;
    private String permId;
    private String voteCount;

    /************************拼团属性*************************/
    //拼团人数
    private String groupBookingCount;

    //跟单
    private String cmsArticleId;
    private String cmsArticleTitle;
    private String cmsArticleCoverImage;
    private String parentId;
    private String categoryId;
    private String imageExample;
    private String categoryLevel;
    private String countryId;
    private String cmsArticleKeyword;
    private String viewCount;

    //商品图片
    private String goodsImage;

    /**
     * appLink is declared further down next to advDescribes; Java field order does not limit
     * access from methods, so this setter works wherever the field sits.
     */
    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public String getGroupBookingCount() {
        return groupBookingCount;
    }

    public String getCmsArticleKeyword() {
        // TextUtils.isEmpty covers both null and "", so the result is never null: null gives ""
        // and "sale" gives "sale".
        return TextUtils.isEmpty(cmsArticleKeyword) ? "" : cmsArticleKeyword;
    }

    public String getCmsArticleId() {
        return cmsArticleId;
    }

    public String getViewCount() {
        return viewCount;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * voteCount is returned as raw text with no parsing, so numeric use needs parsing and a null
     * check by the caller.
     */
    public String getVoteCount() {

        return voteCount;
    }

    public String getCmsArticleTitle() {
        return cmsArticleTitle;
    }

    public String getCmsArticleCoverImage() {
        return cmsArticleCoverImage;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getCategoryLevel() {
        return categoryLevel;
    }

    /**
     * setCategoryLevel and setAppLink are the only ways this class changes a field once it is
     * filled.
     */
    public void setCategoryLevel(String categoryLevel) {
        this.categoryLevel = categoryLevel;
    }

    public String getBrandLogoImage() {
        return brandLogoImage;
    }

    public String getAdvDescribes() {
        return advDescribes;
    }

    /**
     * Declared between methods but still an ordinary field; only getAdvDescribes reads it and
     * nothing here writes it.
     */
    private String advDescribes;
    //跳转数据,还是跳转类型
    private String appLink;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImageExample() {
        return imageExample;
    }

    public String getType() {
        return type;
    }


    public String getParentId() {
        return parentId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPermId() {
        return permId;
    }

    public String getAdvId() {
        return advId;
    }

    public String getAdvTitle() {
        return advTitle;
    }

    /**
     * Returns "" for null or empty so callers can branch on the link text without a null check;
     * any non-empty value passes through unchanged.
     */
    public String getAppLink() {
        return TextUtils.isEmpty(appLink) ? "" : appLink;
    }

    public String getH5Link() {
        return h5Link;
    }

    public String getPcLink() {
        return pcLink;
    }

    public String getBigImage() {
        return bigImage;
    }

    public String getMidImage() {
        return midImage;
    }

    public String getSmlImage() {
        return smlImage;
    }

    public String getShareImage() {
        return shareImage;
    }

    public String getResourceType() {
        return resourceType;
    }

    public String getResourceTypeCode() {
        return resourceTypeCode;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCountryId() {
        return countryId;
    }


    public String getBrandId() {
        return brandId;
    }

    /**
     * May return null when the entry carries no products; no empty-list fallback is applied here,
     * unlike the "" default in getAppLink.
     */
    public List<MainProductBean> getProductList() {
        return productList;
    }
}
