/*
 * Parses an upload response whose data object carries one dbName string, read through
 * getData().getDbName() after checking data for null.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * Upload response: the stored file name.
 */
public class UploadBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String dbName;

        public String getDbName() {
            return dbName;
        }
    }
}
