/*
 * Wraps a list of tabs, each an id, name and path that default to "".
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class MainTabBean extends BaseBean {

    private List<DataBean> data;

    /**
     * Replaces a null or empty list with one default DataBean, so the result has at least one
     * element and that element's strings read "".
     */
    public List<DataBean> getData() {

       if( data == null || data.size() == 0) {
           data = new ArrayList<>();
           data.add(new DataBean());
       }
        return data;
    }

    public static class DataBean {

        private String id = "";
        private String name = "";
        private String path = "";

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }
    }
}
