/*
 * Combines one brand's header with a page of its goods. DataBean holds the BrandBean, the
 * goodsList and a pages count. BrandBean is Serializable, so the header alone can be put in an
 * Intent extra, while goods rows are not. Prices and the page count are Strings, so any arithmetic
 * or comparison needs parsing first.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * A brand with a page of its goods.
 */
public class BrandDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<GoodsListBean> goodsList;
        private BrandBean brand;
        /**
         * pages is text, not an int. Parse it before comparing it with a page number, and expect
         * null when it is absent.
         */
        private String pages;

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public BrandBean getBrand() {
            return brand;
        }

        public String getPages() {
            return pages;
        }

        public static class BrandBean implements Serializable {
            private String brandImage;
            private String comments;
            private String logoImage;
            private String name;

            public String getBrandImage() {
                return brandImage;
            }

            public String getComments() {
                return comments;
            }

            public String getLogoImage() {
                return logoImage;
            }

            public String getName() {
                return name;
            }
        }

        public static class GoodsListBean {
            private String goodsId;
            /**
             * tagImages is a single String despite the plural name, and nothing here splits it
             * into several entries.
             */
            private String tagImages;
            private String nationsImage;
            /**
             * marketPrices and salePrice are Strings, so showing them needs no work, but discount
             * maths needs parsing. A non-numeric value such as an empty string would throw
             * NumberFormatException on Double.parseDouble.
             */
            private String marketPrices;
            private String salePrice;
            private String name;
            private String mainImg;

            public String getGoodsId() {
                return goodsId;
            }

            public String getTagImages() {
                return tagImages;
            }

            public String getNationsImage() {
                return nationsImage;
            }

            public String getMarketPrices() {
                return marketPrices;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public String getName() {
                return name;
            }

            public String getMainImg() {
                return mainImg;
            }
        }
    }
}
