/*
 * Brand directory with two list levels: allBrandList holds groups, and each group's brandList
 * holds brands with id, logo and name. A group has no field of its own, so a group heading cannot
 * be read from this bean.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * All brands, grouped by initial letter.
 */
public class BranListBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<AllBrandListBean> allBrandList;

        public List<AllBrandListBean> getAllBrandList() {
            return allBrandList;
        }

        public static class AllBrandListBean {
            /**
             * Any group's brandList may be null or empty, and nothing here guards against either.
             */
            private List<BrandListBeanX> brandList;

            public List<BrandListBeanX> getBrandList() {
                return brandList;
            }

            public static class BrandListBeanX {
                private String id;
                private String logo;
                private String name;

                public String getId() {
                    return id;
                }

                public String getLogo() {
                    return logo;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
