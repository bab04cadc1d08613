package com.dravador.android.bbgzstore.bean;

/**
 * Result of the identity card check: code, message and the name and number found.
 */
public class IdCardCheckBean {
    /**
     * Not a BaseBean, so it has no token, only its own message, data and code.
     */
    private String message;
    private DataBean data;
    private String code;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public static class DataBean {
        /**
         * These keys are lower case, realname and idcard, unlike realName and cardNo in
         * IdCardBean.
         */
        private String realname;
        private String idcard;

        public String getRealname() {
            return realname;
        }

        public String getIdcard() {
            return idcard;
        }
    }
}
