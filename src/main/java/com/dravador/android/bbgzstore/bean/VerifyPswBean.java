/*
 * Parses the pay password check result, whose data object holds a flag, a count and a message.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.google.gson.annotations.SerializedName;

/**
 * Pay password check: success flag, errors left and message.
 */
public class VerifyPswBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Gson reads the JSON key message into messageX, so the Java name may change freely, but
         * changing this annotation value breaks parsing.
         */
        @SerializedName("message")
        private String messageX;
        /**
         * An int, so 0 when the key is absent, the same as a sent zero.
         */
        private int number;
        private boolean flag;

        public String getMessageX() {
            return messageX;
        }

        public int getNumber() {
            return number;
        }

        public boolean isFlag() {
            return flag;
        }
    }
}
