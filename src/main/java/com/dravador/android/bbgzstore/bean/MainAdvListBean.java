/*
 * Wraps a DataBean holding advertising positions, each with a code and a MainAdDetailBean list;
 * getAdvList guarantees at least one element, so callers can read get(0) without a size check.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class MainAdvListBean extends BaseBean {

    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<AdvListBean> advList;

        /**
         * Mutates the field: null becomes a new list, and an empty list gets one blank AdvListBean
         * whose code and list are null; later calls see size 1 and add nothing.
         */
        public List<AdvListBean> getAdvList() {

           if(advList == null) {
               advList = new ArrayList<>();
           }

            if(advList.size() == 0) {
                advList.add(new AdvListBean());
            }
            return advList;
        }

        public static class AdvListBean {

            private String positionCode;
            private List<MainAdDetailBean> positionList;

            public String getPositionCode() {
                return positionCode;
            }

            public List<MainAdDetailBean> getPositionList() {
                return positionList;
            }

        }
    }
}
