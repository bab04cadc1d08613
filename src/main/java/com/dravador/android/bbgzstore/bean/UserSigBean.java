/*
 * Parses a response whose data object holds one userSig string; data and userSig are each null
 * when their keys are missing.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * The IM user signature.
 */
public class UserSigBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userSig;

        public String getUserSig() {
            return userSig;
        }
    }
}
