/*
 * The suggestion list sits directly in data, with no wrapper object, and each entry pairs an id
 * with a type and a display name.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * Search suggestions for the typed keyword.
 */
public class AutoSearchBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        /**
         * type is free text; this class does not check which values it takes.
         */
        private String type;
        private String name;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }
}
