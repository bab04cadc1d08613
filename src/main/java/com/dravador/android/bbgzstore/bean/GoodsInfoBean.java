/*
 * Read-only snapshot of one store goods item. It holds text fields for name, bar code, unit, count
 * and prices, and brand, country and category each as an id beside a display name. Four String
 * lists hold pictures and description text. Every number is a String, so showing one needs no
 * parsing, but any check or sum does.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * A store goods item loaded for editing.
 */
public class GoodsInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String version;
        private List<String> depictList;
        private List<String> imgSrc;
        /**
         * goodsCount, marketPrice and salePrice are text. An empty or non-numeric value makes
         * Integer.parseInt or Double.parseDouble throw NumberFormatException.
         */
        private String goodsCount;
        private String unit;
        private String marketPrice;
        private String salePrice;
        /**
         * Brand, nations and category each pair an id with a display name. The two fields arrive
         * independently, so nothing here checks that they agree.
         */
        private String brandId;
        private String brandName;
        private String nationsId;
        private String nationsName;
        private String category;
        private String categoryName;
        /**
         * goodsImages, images and imgSrc are three separate String lists with no link between them
         * here, and any of them may be null.
         */
        private List<String> goodsImages;
        private List<String> images;
        private String barCode;
        private String name;

        public String getVersion() {
            return version;
        }

        public List<String> getDepictList() {
            return depictList;
        }

        public List<String> getImgSrc() {
            return imgSrc;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public String getUnit() {
            return unit;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getNationsId() {
            return nationsId;
        }

        public String getNationsName() {
            return nationsName;
        }

        public String getCategory() {
            return category;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public List<String> getGoodsImages() {
            return goodsImages;
        }

        public List<String> getImages() {
            return images;
        }

        public String getBarCode() {
            return barCode;
        }

        public String getName() {
            return name;
        }
    }
}
