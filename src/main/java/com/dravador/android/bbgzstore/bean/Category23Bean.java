/*
 * Categories under one parent come as named groups in categoryList. Each group's childs carry an
 * id, a name and an image. headUrl and appLink sit beside the list. Only child entries have an id,
 * so the group level serves as labels only.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * Second and third level categories under one first level category.
 */
public class Category23Bean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<CategoryListBean> categoryList;
        /**
         * headUrl and appLink are plain Strings. Either may be null or empty, and nothing here
         * checks them.
         */
        private String headUrl;
        private String appLink;

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public String getAppLink() {
            return appLink;
        }

        public static class CategoryListBean {
            private List<ChildsBean> childs;
            private String name;

            public List<ChildsBean> getChilds() {
                return childs;
            }

            public String getName() {
                return name;
            }

            /**
             * The only level with an id, so anything that loads a category must start from a
             * ChildsBean.
             */
            public static class ChildsBean {
                private String image;
                private String id;
                private String name;

                public String getImage() {
                    return image;
                }

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
