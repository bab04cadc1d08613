/*
 * Parses a JSON array of withdraw account entries, each with an id, icon, status, account name and
 * type, all kept as strings.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * The withdraw account types and whether each is bound.
 */
public class WithDrawAccountBean extends BaseBean {
    /**
     * data is a JSON array in this response, not an object, so it maps to a list; null when the
     * key is absent.
     */
    private List<InfoType> data;

    public List<InfoType> getData() {
        return data;
    }

    public static class InfoType {
        private String accountWithdrawalId;
        private String icon;
        /**
         * status and type are raw strings; nothing here maps them to constants or checks their
         * values.
         */
        private String status;
        private String accountName;
        private String type;

        public String getAccountWithdrawalId() {
            return accountWithdrawalId;
        }

        public String getIcon() {
            return icon;
        }

        public String getStatus() {
            return status;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getType() {
            return type;
        }
    }
}
