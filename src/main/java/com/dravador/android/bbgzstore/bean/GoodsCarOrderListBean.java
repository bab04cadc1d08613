/*
 * Models a shopping-cart response: BaseBean plus a list of DataBean rows, each row being one SKU
 * in the cart with its goods, brand, price, quantity and purchase limits. Rows implement
 * MultiItemEntity so a multi-type list adapter can pick a layout from getItemType. Besides the
 * received fields, each row holds state the app changes itself: count, type, the selection flag
 * and an attached list of carousel ads. Each row's skuAttributeList carries attribute records
 * together with their audit fields.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 购物车列表实体类
 */
public class GoodsCarOrderListBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The int fields count, maxiMum, miniMum and type default to 0, and the string fields such as
     * salePrice and skuNum default to null, as Java fields do.
     */
    public static class DataBean implements MultiItemEntity {
        private String id;
        private String goodsName;
        private String goodsId;
        private String brandName;
        private String brandNameAlias;
        private String brandNameEn;
        private String skuId;
        private String skuStatus;
        private String skuNum;
        private String goodsImage;
        /**
         * Quantity shown for the row. setCount stores the value with no check against miniMum or
         * maxiMum, so the caller must keep it within those limits.
         */
        private int count;
        private int maxiMum;//限购
        private int miniMum;//起售
        /**
         * The value that getItemType returns. It stays 0 until setType is called, so every row
         * falls into view type 0 unless the caller assigns another.
         */
        private int type;
        /**
         * Carousel entries attached to the row through setGoodsAdvList; the setter stores the list
         * reference as given, without copying it.
         */
        private List<GoodsAdDataBean> goodsAdvList;
        private List<skuAttributeListBean> skuAttributeList;
        private String salePrice;

        public void setType(int type) {
            this.type = type;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<GoodsAdDataBean> getGoodsAdvList() {
            return goodsAdvList;
        }

        public void setGoodsAdvList(List<GoodsAdDataBean> goodsAdvList) {
            this.goodsAdvList = goodsAdvList;
        }

        /**
         * Cart selection flag, false by default. It lives only in this object and changes only
         * through setSelect.
         */
        private boolean isSelect;

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isSelect() {
            return isSelect;
        }


        public String getBrandName() {
            return brandName;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public int getCount() {
            return count;
        }

        public String getBrandNameAlias() {
            return brandNameAlias;
        }

        public String getBrandNameEn() {
            return brandNameEn;
        }

        public int getMaxiMum() {
            return maxiMum;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns skuStatus as received. The getter name differs from the field name, so callers
         * must use getSkuStatis.
         */
        public String getSkuStatis() {
            return skuStatus;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public int getMiniMum() {
            return miniMum;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSkuNum() {
            return skuNum;
        }

        public List<skuAttributeListBean> getSkuAttributeList() {
            return skuAttributeList;
        }

        @Override
        public int getItemType() {
            return type;
        }

        /**
         * One attribute of the SKU: id, name, code, value, type and sort, plus creation, update,
         * version and deletion metadata, all kept as strings and exposed through getters only.
         */
        public static class skuAttributeListBean {

            private String comments;
            private String createBy;
            private String createTime;
            private String updateTime;
            private String updateBy;
            private String version;
            private String deleted;
            private String deleteBy;
            private String deleteTime;
            private String id;
            private String name;
            private String code;
            private String value;
            private String type;
            private String sort;

            public String getCreateTime() {
                return createTime;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public String getDeleted() {
                return deleted;
            }

            public String getDeleteBy() {
                return deleteBy;
            }

            public String getDeleteTime() {
                return deleteTime;
            }

            public String getVersion() {
                return version;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }

            public String getType() {
                return type;
            }

            public String getCode() {
                return code;
            }

            public String getSort() {
                return sort;
            }

            public String getComments() {
                return comments;
            }
        }
    }
}
