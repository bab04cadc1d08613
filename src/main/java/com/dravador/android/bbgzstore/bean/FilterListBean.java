/*
 * Filter options for search results come in four kinds. Product types are bare Strings. Countries
 * and brands are id and name pairs. Categories are named groups of child entries. This nested
 * CategoryListBean is its own class, separate from the top-level CategoryListBean, and has no
 * image field. The ids go by different field names: brandId, nationsId and, for categories, id on
 * the child level.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * Brands, categories, countries and product types to filter search results by.
 */
public class FilterListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Entries have no id, so the text itself is the only value that identifies a product type
         * choice.
         */
        private List<String> productType;
        private List<NationsListBean> nationsList;
        private List<CategoryListBean> categoryList;
        private List<BrandListBean> brandList;

        public List<String> getProductType() {
            return productType;
        }

        public List<NationsListBean> getNationsList() {
            return nationsList;
        }

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public List<BrandListBean> getBrandList() {
            return brandList;
        }

        public static class BrandListBean {
            private String brandId;
            private String name;

            public String getBrandId() {
                return brandId;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Groups carry only a name. A category filter has to use a child entry, the only level
         * with an id.
         */
        public static class CategoryListBean {
            private List<ChildsBean> childs;
            private String name;

            public List<ChildsBean> getChilds() {
                return childs;
            }

            public String getName() {
                return name;
            }

            public static class ChildsBean {
                private String name;
                private String id;

                public String getName() {
                    return name;
                }

                public String getId() {
                    return id;
                }
            }
        }

        public static class NationsListBean {
            /**
             * The country id is named nationsId here, not id, so code shared with other country
             * lists must read it by this name.
             */
            private String nationsId;
            private String name;

            public String getNationsId() {
                return nationsId;
            }

            public String getName() {
                return name;
            }
        }
    }
}
