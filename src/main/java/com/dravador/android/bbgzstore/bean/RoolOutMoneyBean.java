/*
 * Wraps a DataBean holding the poundage (fee) string and the isViAccount flag as received.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

import com.dravador.android.bbgzstore.base.BaseBean;

public class RoolOutMoneyBean extends BaseBean {


    /**
     * data : {"poundage":"手续费","isViAccount":"0[0:未授权,1:已授权]"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * poundage : 手续费
         * isViAccount : 0[0:未授权,1:已授权]
         */

        private String poundage;
        private String isViAccount;

        public String getPoundage() {
            return poundage;
        }

        /**
         * A null or empty flag falls back to "1", which the sample marks as the authorized value,
         * so missing data never reads as "0".
         */
        public String getIsViAccount() {
            return TextUtils.isEmpty(isViAccount) ? "1" : isViAccount;
        }
    }
}
