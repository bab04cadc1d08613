/*
 * List-item model for a product card. It holds prices, icons, favourite state, top-of-list data,
 * and nested share, country and bonded details in public fields that are set directly. Identity
 * depends only on imageurl, name and product_id.
 */
package com.dravador.android.bbgzstore.bean;

public class CommonListBean {
    public String refer_icon;
    public String refer_text_url;
    public String is_new;
    public String topActivityName;
    public long topActivityTime;
    public String topViewUrl;
    public String is_nostock;

    public String isOverSea;

    public String likeNum;//收藏数
    public String isLiked;//是否收藏(1:是,0：否)
    public String lastUpdateTime;
    public String is_new_icon;
    //是否置顶
    public boolean isTopViewType;

    public String product_id;
    public String imageurl;
    public String name;
    public String store_price;
    public String market_price;
    public String activity_icon;
    public String currency_market_price;
    public String currency_symbol;
    public String activity_price;
    public ProductShareBean product_share;
    public CountryInfoBean sellcountry_info;
    public BandedBean bonded_info;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CommonListBean that = (CommonListBean) o;

        // Compares imageurl, name and product_id, treating null as equal to null. Prices, flags
        // and nested beans are ignored, so the same product with a new price still counts as
        // equal.
        if (imageurl != null ? !imageurl.equals(that.imageurl) : that.imageurl != null)
            return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        return product_id != null ? product_id.equals(that.product_id) : that.product_id == null;

    }

    @Override
    public int hashCode() {
        // Hashes the same three fields as equals, in the same order, so equal items always hash
        // alike. Each null field contributes 0.
        int result = imageurl != null ? imageurl.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (product_id != null ? product_id.hashCode() : 0);
        return result;
    }
}
