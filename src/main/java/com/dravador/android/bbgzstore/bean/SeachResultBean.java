/*
 * Wraps one page of search hits: data gives a total, a page count and the goods list, each entry
 * with tag images, sale price, name, main image and goods id.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * A page of search results.
 */
public class SeachResultBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Total and pages are both Strings, so paging logic must parse them, and a null value
         * would make the parse throw.
         */
        private String total;
        private List<GoodsListBean> goodsList;
        private String pages;

        public String getTotal() {
            return total;
        }

        public List<GoodsListBean> getGoodsList() {
            // Returned as stored, not copied.
            return goodsList;
        }

        public String getPages() {
            return pages;
        }

        public static class GoodsListBean {
            /**
             * One String, returned as stored with no splitting here.
             */
            private String tagImages;
            private String salePrice;
            private String name;
            private String mainImg;
            private String goodsId;

            public String getTagImages() {
                return tagImages;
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

            public String getGoodsId() {
                return goodsId;
            }
        }
    }
}
