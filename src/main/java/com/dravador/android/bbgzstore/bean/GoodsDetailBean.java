/*
 * Goods detail data. DataBean holds identity and price text, brand fields, activity ids, a share
 * flag and the SKU attribute names. It nests GoodsDetaiDatalBean for pictures, spec rows, cart
 * count and the price detail. The price detail pairs a skuList with an attr list, the inputs for
 * choosing a SKU. upperType and showShare are the only fields with setters, so only they can
 * change after parsing; everything else stays as received.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * Goods detail: prices, brand, SKUs, pictures and the store's shelf flag.
 */
public class GoodsDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String name;
        private String version;
        private String salePrice;
        private String tagImages;
        private String brandId;
        private String brandName;
        private String brandImage;
        private String brandGoodsCount;
        private String activityId;
        private String activitySkuId;
        /**
         * The only double in DataBean. A missing value reads as 0.0, which cannot be told apart
         * from a real zero difference.
         */
        private double goodsDiffrencePriceTop;
        /**
         * storeGoods and upperType are Strings used as flags, so they are compared as text, and
         * null means absent.
         */
        private String storeGoods;
        private String upperType;
        /**
         * Primitive boolean, false by default, so an omitted value reads the same as an explicit
         * false.
         */
        private boolean showShare;
        /**
         * These SKU attribute names live at the top level, apart from goodsPriceDetail.attr below,
         * and the two lists use different element types.
         */
        private List<GoodsDetailSkuBean> skuItemAttributeNameVOS;
        /**
         * May be null. Every read through getGoodsDetail() needs a null check before reaching
         * imgs, type or goodsPriceDetail.
         */
        private GoodsDetaiDatalBean goodsDetail;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getVersion() {
            return version;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getTagImages() {
            return tagImages;
        }

        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBrandImage() {
            return brandImage;
        }

        public String getBrandGoodsCount() {
            return brandGoodsCount;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getActivitySkuId() {
            return activitySkuId;
        }

        public double getGoodsDiffrencePriceTop() {
            return goodsDiffrencePriceTop;
        }

        public String getStoreGoods() {
            return storeGoods;
        }

        public String getUpperType() {
            return upperType;
        }

        /**
         * Changes only this object; nothing here sends the new value anywhere, and views bound to
         * it are not told.
         */
        public void setUpperType(String upperType) {
            this.upperType = upperType;
        }

        public boolean isShowShare() {
            return showShare;
        }

        public void setShowShare(boolean showShare) {
            this.showShare = showShare;
        }

        public List<GoodsDetailSkuBean> getSkuItemAttributeNameVOS() {
            return skuItemAttributeNameVOS;
        }

        public GoodsDetaiDatalBean getGoodsDetail() {
            return goodsDetail;
        }

        public static class GoodsDetaiDatalBean {
            private String country;
            private String typeName;
            /**
             * cartCount is an int, 0 when absent, unlike the String counts in DataBean such as
             * brandGoodsCount.
             */
            private int cartCount;
            private List<String> imgs;
            /**
             * type holds name and content pairs. Despite the shared stem, it and typeName are
             * separate fields filled independently.
             */
            private List<TypeBean> type;
            private GoodsPriceDetailBean goodsPriceDetail;

            public String getCountry() {
                return country;
            }

            public String getTypeName() {
                return typeName;
            }

            public int getCartCount() {
                return cartCount;
            }

            public List<String> getImgs() {
                return imgs;
            }

            public List<TypeBean> getType() {
                return type;
            }

            public GoodsPriceDetailBean getGoodsPriceDetail() {
                return goodsPriceDetail;
            }

            public static class TypeBean {
                private String name;
                private String content;

                public String getName() {
                    return name;
                }

                public String getContent() {
                    return content;
                }
            }

            /**
             * Holds skuList and attr side by side. Nothing here links the two lists, so matching a
             * chosen attribute set to a SKU is left to callers.
             */
            public static class GoodsPriceDetailBean {
                private List<GoodsSkuListBean> skuList;
                private List<GoodsAttrBean> attr;

                public List<GoodsSkuListBean> getSkuList() {
                    return skuList;
                }

                public List<GoodsAttrBean> getAttr() {
                    return attr;
                }
            }
        }
    }
}
