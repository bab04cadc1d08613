package com.dravador.android.bbgzstore.bean;

/**
 * Filter values sent with a search; any field left null is not set by this class.
 */
public class SearchParamBean {
    public String stock;//1:只看有货 2:显示无货
    public String full_cut;//满减券 1:包邮，2:赠品，3:赠品和包邮
    public String straightdown;//直降券
    public String cat_id;//分类id
    public String brand_id;//品牌id
    public String country_id;//国家
    public String start_price;//最小价格
    public String end_price;//最大价格
}
