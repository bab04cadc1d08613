/*
 * Holds update settings and text: title, body, url, version codes, an update flag, and further
 * text or rate strings such as liveTxt, withdrawTxt, rechargeB and scaleB.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

public class NeedUpdataBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String title;
        private String body;
        /**
         * minVersionCode, versionCode and isneedUpdata are primitive ints, so an absent value
         * reads 0; a caller comparing against the installed version gets 0 rather than an error.
         */
        private int minVersionCode;
        private int versionCode;
        private int isneedUpdata;
        private String url;
        private String liveTxt;
        private String withdrawTxt;
        private String rechargeB;
        private String rechargeTxt;
        /**
         * scaleB and rechargeB are strings returned unparsed; any numeric use needs parsing and a
         * null check.
         */
        private String scaleB;

        public int getMinVersionCode() {
            return minVersionCode;
        }

        public String getLiveTxt() {
            return liveTxt;
        }

        public String getWithdrawTxt() {
            return withdrawTxt;
        }

        public String getRechargeB() {
            return rechargeB;
        }

        public String getScaleB() {
            return scaleB;
        }

        public String getRechargeTxt() {
            return rechargeTxt;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public int getIsneedUpdata() {
            return isneedUpdata;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getUrl() {
            return url;
        }
    }
}
