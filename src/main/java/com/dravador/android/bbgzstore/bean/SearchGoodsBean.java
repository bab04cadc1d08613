/*
 * Represents one product entry in search results, holding identity, image, brand, country, text,
 * price and promotion data. Nearly every field is public and also has a getter and a setter, so
 * values can be read either way. Only getMore_earn substitutes a default, so a direct field read
 * can see null where the getter would not. Nested MemberPriceInfo rows carry per-level prices in
 * member_price_list, and toString dumps the state as a single line.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.ArrayList;

/**
 * Prices and counts such as store_price, market_price and sold_number are kept as strings and
 * never parsed here. Formatting and arithmetic belong to the caller.
 */
public class SearchGoodsBean extends BaseBean {
    /**
     * 商品id
     */
    public String product_id;
    /**
     * 图片
     */
    public String image_url_400;
    public String image_url;
    /**
     * 品牌信息
     */
    public String brand_name;
    public String brand_number;
    public String brand_content;
    public String brand_logo;
    /***品牌国家logo**/
    public String country_flag;
    public String country_name;
    /**
     * 商品信息
     */
    public String name;
    public String ad_word;
    public String product_name;
    public String sold_number;
    public String commentNumber;
    public String like_number;
    public String short_title;
    public String is_nostock;
    public String recommended_reason;
    public String rectext;
    /**
     * 币种符号
     */
    public String currency_symbol;
    /**
     * 活动价格
     **/
    public String activity_price;
    /**
     * Four price strings sit side by side: activity_price above, then store, member and market
     * price. This class never chooses between or compares them, so deciding which one to show is
     * left to callers.
     */
    public String store_price;
    public String member_price_new;
    public String market_price;
    /**
     * 单品赚多少钱
     **/
    public String more_earn;
    public String product_image;

    /**
     * Returns is_more, which is private and has no setter, so it changes only through reflective
     * filling. It is separate from the boolean isMore flag below, and it is the one field that
     * toString leaves out.
     */
    public int getIs_more() {
        return is_more;
    }

    private int is_more;

    public String getProduct_image() {
        return product_image;
    }

    /**
     * Falls back to "0.00" when more_earn is null or empty, so a display never shows a blank.
     * Reading the public field more_earn directly skips this default.
     */
    public String getMore_earn() {
        return TextUtils.isEmpty(more_earn) ? "0.00" : more_earn;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getImage_url_400() {
        return image_url_400;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getBrand_number() {
        return brand_number;
    }

    public String getBrand_content() {
        return brand_content;
    }

    public String getBrand_logo() {
        return brand_logo;
    }

    public String getName() {
        return name;
    }

    public String getAd_word() {
        return ad_word;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getStore_price() {
        return store_price;
    }

    public String getMember_price_new() {
        return member_price_new;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getCountry_flag() {
        return country_flag;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getSold_number() {
        return sold_number;
    }

    public String getCommentNumber() {
        return commentNumber;
    }

    public String getLike_number() {
        return like_number;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public String getShort_title() {
        return short_title;
    }

    /**
     * Returns the raw is_nostock string. Its value is not checked here, so callers compare the
     * text themselves.
     */
    public String getIs_nostock() {
        return is_nostock;
    }

    public String getRecommended_reason() {
        return recommended_reason;
    }

    public String getRectext() {
        return rectext;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public int getMin_price_skuid() {
        return min_price_skuid;
    }

    /**
     * Stored as an int, so a missing value reads as 0 rather than null. Callers cannot tell an
     * absent id from an id of 0.
     */
    public int min_price_skuid;//低于这个价格的商品sku id

    public boolean isMore() {
        return isMore;
    }

    public ArrayList<ActivityIconBean> getActivity_icon() {
        return activity_icon;
    }

    /**
     * Returns marketPriceShowStr as stored. Unlike getMore_earn, there is no fallback, so null is
     * possible.
     */
    public String getMarketPriceShowStr() {
        return marketPriceShowStr;
    }

    /**
     * Starts false on every new instance and is independent of the is_more value from the data.
     * setMore and isMore() write and read it, and because the field is public it can also be
     * changed directly.
     */
    public boolean isMore = false;//标签意思是用来标注是否展开更多谷仓

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setImage_url_400(String image_url_400) {
        this.image_url_400 = image_url_400;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setBrand_number(String brand_number) {
        this.brand_number = brand_number;
    }

    public void setBrand_content(String brand_content) {
        this.brand_content = brand_content;
    }

    public void setBrand_logo(String brand_logo) {
        this.brand_logo = brand_logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAd_word(String ad_word) {
        this.ad_word = ad_word;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setStore_price(String store_price) {
        this.store_price = store_price;
    }

    public void setMember_price_new(String member_price_new) {
        this.member_price_new = member_price_new;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public void setCountry_flag(String country_flag) {
        this.country_flag = country_flag;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public void setSold_number(String sold_number) {
        this.sold_number = sold_number;
    }

    public void setCommentNumber(String commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setLike_number(String like_number) {
        this.like_number = like_number;
    }

    public void setActivity_price(String activity_price) {
        this.activity_price = activity_price;
    }

    public void setShort_title(String short_title) {
        this.short_title = short_title;
    }

    public void setIs_nostock(String is_nostock) {
        this.is_nostock = is_nostock;
    }

    public void setRecommended_reason(String recommended_reason) {
        this.recommended_reason = recommended_reason;
    }

    public void setRectext(String rectext) {
        this.rectext = rectext;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    /**
     * Writes more_earn. Passing null or "" makes getMore_earn report "0.00".
     */
    public void setMore_eran(String more_earn) {
        this.more_earn = more_earn;
    }

    public void setProduct_image(String product_image) {
        this.product_image = product_image;
    }

    public void setMin_price_skuid(int min_price_skuid) {
        this.min_price_skuid = min_price_skuid;
    }

    /**
     * Writes the isMore flag. It pairs with isMore() rather than a getMore getter, following the
     * boolean getter convention.
     */
    public void setMore(boolean more) {
        isMore = more;
    }

    /**
     * Stores the given list itself, not a copy. Later changes to that list show up in this bean
     * and in toString.
     */
    public void setActivity_icon(ArrayList<ActivityIconBean> activity_icon) {
        this.activity_icon = activity_icon;
    }

    public void setMarketPriceShowStr(String marketPriceShowStr) {
        this.marketPriceShowStr = marketPriceShowStr;
    }

    /**
     * As with activity_icon, the list passed in is kept by reference, and null is accepted.
     */
    public void setMember_price_list(ArrayList<MemberPriceInfo> member_price_list) {
        this.member_price_list = member_price_list;
    }

    public void setActivityPriceDesc(String activityPriceDesc) {
        this.activityPriceDesc = activityPriceDesc;
    }

    public void setPriceDescNew(String priceDescNew) {
        this.priceDescNew = priceDescNew;
    }

    /**
     * May return null if the data had no member price list. Each MemberPriceInfo ties a sku_id and
     * level_id to a level_rate and an after_price string.
     */
    public ArrayList<MemberPriceInfo> getMember_price_list() {
        return member_price_list;
    }

    public String getActivityPriceDesc() {
        return activityPriceDesc;
    }

    public String getPriceDescNew() {
        return priceDescNew;
    }

    public ArrayList<MemberPriceInfo> member_price_list;

    public ArrayList<ActivityIconBean> activity_icon;
    public String marketPriceShowStr;//市场价文案展示

    /**活动价格描述*/
    public String activityPriceDesc;

    public String priceDescNew;//折算金额 备份

    /**
     * One per-level price row. sku_id and level_id are ints that read 0 when absent, level_rate is
     * a double that reads 0.0 when absent, and after_price stays a string. The class has no
     * toString, so entries print as class name and hash code inside the outer toString.
     */
    public static class MemberPriceInfo {
        public int sku_id;

        public int level_id;

        public double level_rate;

        public String after_price;

    }

    /**
     * Builds a one-line dump of every field except is_more, headed by the fixed label
     * TwenSixProductBean rather than this class's name. Null strings print as 'null' inside
     * quotes, and lists print through their own toString.
     */
    @Override
    public String toString() {
        return "TwenSixProductBean{" +
                "product_id='" + product_id + '\'' +
                ", image_url_400='" + image_url_400 + '\'' +
                ", image_url='" + image_url + '\'' +
                ", brand_name='" + brand_name + '\'' +
                ", brand_number='" + brand_number + '\'' +
                ", brand_content='" + brand_content + '\'' +
                ", brand_logo='" + brand_logo + '\'' +
                ", name='" + name + '\'' +
                ", ad_word='" + ad_word + '\'' +
                ", product_name='" + product_name + '\'' +
                ", store_price='" + store_price + '\'' +
                ", member_price_new='" + member_price_new + '\'' +
                ", market_price='" + market_price + '\'' +
                ", country_flag='" + country_flag + '\'' +
                ", country_name='" + country_name + '\'' +
                ", sold_number='" + sold_number + '\'' +
                ", commentNumber='" + commentNumber + '\'' +
                ", like_number='" + like_number + '\'' +
                ", activity_price='" + activity_price + '\'' +
                ", short_title='" + short_title + '\'' +
                ", is_nostock='" + is_nostock + '\'' +
                ", recommended_reason='" + recommended_reason + '\'' +
                ", rectext='" + rectext + '\'' +
                ", currency_symbol='" + currency_symbol + '\'' +
                ", more_earn='" + more_earn + '\'' +
                ", product_image='" + product_image + '\'' +
                ", min_price_skuid=" + min_price_skuid +
                ", isMore=" + isMore +
                ", activity_icon=" + activity_icon +
                ", marketPriceShowStr='" + marketPriceShowStr + '\'' +
                ", member_price_list=" + member_price_list +
                ", activityPriceDesc='" + activityPriceDesc + '\'' +
                ", priceDescNew='" + priceDescNew + '\'' +
                '}';
    }
}
