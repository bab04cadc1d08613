/*
 * Wraps a list of goods, each with name, sale price, main image and id, as the data of the reply.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * Recommended goods.
 */
public class MoreGoodsBean extends BaseBean {
    /**
     * Unlike the paged replies here, data is a list directly rather than a wrapper holding
     * records.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String salePrice;
        private String mainImg;
        private String id;

        public String getName() {
            return name;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getMainImg() {
            return mainImg;
        }

        public String getId() {
            return id;
        }
    }
}
