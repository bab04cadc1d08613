/*
 * Wraps a list of tabs, each with name, id, path, nav type and a check flag that setCheck changes.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * First level categories shown as tabs.
 */
public class NavTabBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String path;
        private String id;
        private String navType;
        /**
         * Only setCheck changes it after construction, and nothing here keeps a single tab
         * checked.
         */
        private boolean check;
        private String name;

        public DataBean() {
        }

        /**
         * Builds a tab from name and id alone; path and navType stay null and check starts false.
         */
        public DataBean(String name, String id) {
            this.name = name;
            this.id = id;
        }

        public String getPath() {
            return path;
        }

        public String getId() {
            return id;
        }

        public String getNavType() {
            return navType;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public String getName() {
            return name;
        }
    }
}
