/*
 * One record of a price-cut activity: the goods and SKU it applies to, its sale and activity
 * prices, stock, purchase limit, end time and sort key, plus audit fields. The class exposes
 * getters only.
 */
package com.dravador.android.bbgzstore.bean;

//降价活动Records列表栏
public class CutRecordsBean {
    private String mainImg;
    private String salePrice;
    private String goodsId;
    private String updateTime;
    private String sort;
    private String version;
    private String activityId;
    private String activityCode;
    private String createBy;
    /**
     * salePrice and activityPrice are both strings, so compare them only after parsing; as text,
     * "10" sorts before "9".
     */
    private String activityPrice;
    /**
     * deleted is the only boolean field here, read through isDeleted. All other flags and counts
     * stay text.
     */
    private boolean deleted;
    private String activityEndTime;
    /**
     * limitPurchase and stock are strings too and need parsing before any quantity check.
     */
    private String limitPurchase;
    private String createTime;
    private String updateBy;
    private String id;
    private String goodsCode;
    private String stock;
    private String goodsName;
    private String skuId;
    private String skuCode;

    public String getMainImg() {
        return mainImg;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getSort() {
        return sort;
    }

    public String getVersion() {
        return version;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getActivityCode() {
        return activityCode;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public String getActivityEndTime() {
        return activityEndTime;
    }

    public String getLimitPurchase() {
        return limitPurchase;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getId() {
        return id;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getStock() {
        return stock;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getSkuCode() {
        return skuCode;
    }
}
