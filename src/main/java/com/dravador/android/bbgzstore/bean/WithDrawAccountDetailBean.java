/*
 * Parses one withdraw account record whose data object holds a version, phone, bank info, ID card
 * number, account and name.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * One bound withdraw account.
 */
public class WithDrawAccountDetailBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * No setter exists, so version holds the value from the response until a new response is
         * parsed.
         */
        private String version;
        private String phone;
        /**
         * Every field is a plain string returned exactly as parsed; no masking, trimming or
         * formatting happens in this class.
         */
        private String bankInfo;
        private String idcard;
        private String account;
        private String name;

        public String getVersion() {
            return version;
        }

        public String getPhone() {
            return phone;
        }

        public String getBankInfo() {
            return bankInfo;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getAccount() {
            return account;
        }

        public String getName() {
            return name;
        }
    }
}
