/*
 * Describes a filter attribute and its values with one self-nesting type. The same class serves as
 * an attribute (id, name, single-select flag), as each value inside attribute_value, and as each
 * entry of child_category. Fields are public and filled directly. The boolean flags hold selection
 * state for the filter screen, not response data.
 */
package com.dravador.android.bbgzstore.bean;

import java.util.ArrayList;

public class AttributeInfoBean {

    public String attribute_id;
    public String attribute_name;
    /**
     * Kept as text; the sample JSON below shows "1".
     */
    public String is_single_select;
    /**
     * Each entry is itself an AttributeInfoBean. In the sample below, entries use only the
     * attribute_value_* fields and sort.
     */
    public ArrayList<AttributeInfoBean> attribute_value;
    public String attribute_value_id;
    public String attribute_value_name;
    public String sort;

    public boolean isClick = false;//用于自定义筛选时判断标签是否被选中
    public ArrayList<AttributeInfoBean> child_category;
    public boolean level1Select;//用于自定义筛选时判断大分类是否被选中
    public boolean level2Select;

    @Override
    public String toString() {
        // Builds the text recursively, because attribute_value and child_category print through
        // each element's own toString. isClick is included, but level1Select and level2Select are
        // not.
        return
                "AttributeInfoBean{" +
                        ", attribute_id='" + attribute_id + '\'' +
                        ", attribute_name='" + attribute_name + '\'' +
                        ", is_single_select='" + is_single_select + '\'' +
                        ", attribute_value=" + attribute_value +
                        ", attribute_value_id='" + attribute_value_id + '\'' +
                        ", attribute_value_name='" + attribute_value_name + '\'' +
                        ", sort='" + sort + '\'' +
                        ", child_category=" + child_category +
                        ", isClick=" + isClick +
                        '}';
    }

    /**
     * A JSON fragment in the shape of an attribute_info array: one attribute whose attribute_value
     * holds two entries, each with an id, a name, a sort and an attribute_selected flag.
     */
    private String test = "\"attribute_info\": [\n" +
            "                {\n" +
            "                    \"attribute_id\": \"-1\",\n" +
            "                    \"attribute_name\": \"分类\",\n" +
            "                    \"is_single_select\": \"1\",\n" +
            "                    \"attribute_value\": [\n" +
            "                        {\n" +
            "                            \"attribute_value_id\": \"3\",\n" +
            "                            \"attribute_value_name\": \"特殊配方奶粉\",\n" +
            "                            \"sort\": \"2\",\n" +
            "                            \"attribute_selected\": 0\n" +
            "                        },\n" +
            "                        {\n" +
            "                            \"attribute_value_id\": \"4\",\n" +
            "                            \"attribute_value_name\": \"5段奶粉\",\n" +
            "                            \"sort\": \"3\",\n" +
            "                            \"attribute_selected\": 0\n" +
            "                        }\n" +
            "                    ]\n" +
            "                }\n" +
            "            ]";
}
