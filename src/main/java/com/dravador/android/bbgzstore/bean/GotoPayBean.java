/*
 * One response shape serves two payment paths. alipayApp holds a single order string, while sign,
 * timeStamp, nonceStr, packageX, prepayid, partnerid and appId form the WeChat request. The class
 * does not mark which group is filled, so the caller reads the group that matches the payment
 * method it asked for.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.google.gson.annotations.SerializedName;

/**
 * Payment parameters: the Alipay order string or the WeChat pay fields.
 */
public class GotoPayBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String sign;
        /**
         * timeStamp is kept as text; no parsing happens here.
         */
        private String timeStamp;
        private String nonceStr;
        @SerializedName("package")
        private String packageX;
        private String prepayid;
        private String partnerid;
        private String appId;
        private String alipayApp;

        public String getSign() {
            return sign;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getAppId() {
            return appId;
        }

        public String getAlipayApp() {
            return alipayApp;
        }
    }
}
