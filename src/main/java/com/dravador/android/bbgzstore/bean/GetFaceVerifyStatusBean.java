/*
 * Wraps a single status value in data; this class does not list which values the status can take.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * The store's face verification status.
 */
public class GetFaceVerifyStatusBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A String, so compare it with equals rather than ==. A missing value is null.
         */
        private String faceVerifyStatus;

        public String getFaceVerifyStatus() {
            return faceVerifyStatus;
        }
    }
}
