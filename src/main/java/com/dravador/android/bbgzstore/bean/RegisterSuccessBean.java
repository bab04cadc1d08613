/*
 * Carries the id returned after registration, nested under data as a String.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * Registration response: the new store's id.
 */
public class RegisterSuccessBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null unless set by reflection.
         */
        private String id;

        public String getId() {
            return id;
        }
    }
}
