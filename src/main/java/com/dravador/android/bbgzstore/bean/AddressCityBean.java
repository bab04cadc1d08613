/*
 * Three-level region tree. DataBean.child lists the top level, each ChildBeanXX holds a list of
 * ChildBeanX, and each ChildBeanX holds a list of ChildBean leaves. Every level carries only a
 * name and an id, so one selection is a path of three indexes.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * Province, city and district tree for the address picker.
 */
public class AddressCityBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ChildBeanXX> child;

        public List<ChildBeanXX> getChild() {
            return child;
        }

        /**
         * The X suffixes count nesting from the leaf: ChildBeanXX is the outermost level and
         * ChildBean the innermost.
         */
        public static class ChildBeanXX {
            private List<ChildBeanX> child;
            private String name;
            private String id;

            public List<ChildBeanX> getChild() {
                return child;
            }

            public String getName() {
                return name;
            }

            public String getId() {
                return id;
            }

            public static class ChildBeanX {
                private List<ChildBean> child;
                private String name;
                private String id;

                public List<ChildBean> getChild() {
                    return child;
                }

                public String getName() {
                    return name;
                }

                public String getId() {
                    return id;
                }

                /**
                 * The leaf level has no child list, so the tree stops at three levels.
                 */
                public static class ChildBean {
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
        }
    }
}
