/*
 * Models one filter group for a product list: a name, a type, a list of Item choices and optional
 * attribute_info groups. Item carries brand fields, category fields with nested child_category,
 * and country fields. A single Item may fill only some of these.
 */
package com.dravador.android.bbgzstore.bean;

import java.util.ArrayList;

public class FilterBean {


    /**
     * items : [{"filter_value":"0","brand_name":"全部","filter_key":"brand_id","brand_id":"0"},{"filter_value":"13","brand_name":"花王","filter_key":"brand_id","brand_id":"13"},{"filter_value":"14","brand_name":"伊藤园","filter_key":"brand_id","brand_id":"14"},{"filter_value":"54","brand_name":"迪巴卡","filter_key":"brand_id","brand_id":"54"},{"filter_value":"66","brand_name":"明治","filter_key":"brand_id","brand_id":"66"},{"filter_value":"73","brand_name":"棉花田","filter_key":"brand_id","brand_id":"73"},{"filter_value":"82","brand_name":"蝶灵丁","filter_key":"brand_id","brand_id":"82"},{"filter_value":"104","brand_name":"嘉娜宝","filter_key":"brand_id","brand_id":"104"},{"filter_value":"104","brand_name":"嘉娜宝2","filter_key":"brand_id","brand_id":"104"},{"filter_value":"104","brand_name":"嘉娜宝3","filter_key":"brand_id","brand_id":"104"},{"filter_value":"104","brand_name":"嘉娜宝4","filter_key":"brand_id","brand_id":"104"},{"filter_value":"104","brand_name":"嘉娜宝5","filter_key":"brand_id","brand_id":"104"},{"filter_value":"104","brand_name":"嘉娜宝6","filter_key":"brand_id","brand_id":"104"}]
     * name : 品牌
     * type : 品牌
     */

    public String name;
    public String type;
    public ArrayList<Item> items;
    public ArrayList<AttributeInfoBean> attribute_info;

    /**
     * filter_value : 0
     * brand_name : 全部
     * filter_key : brand_id
     * brand_id : 0
     */

    public class Item {
        /**
         * filter_key names the key that filter_value belongs to. In the sample above, the key is
         * brand_id and the value matches that brand's id.
         */
        public String filter_value;
        public String brand_name;
        public String filter_key;
        public String brand_id;

        //////用于自定义筛选时的字段
        public String category_id;
        /**
         * Nesting reuses Item itself, so categories can go to any depth.
         */
        public ArrayList<Item> child_category;
        public String category_name;

        //////////////////以下为扩展项字段
        public String country_id;
        public String country_name;
    }
}
