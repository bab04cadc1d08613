/*
 * Wraps a response whose data holds a main code, a money amount and a remaining payment time, all
 * as strings. Callers reach them through getData, which returns null if data was never set.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

public class GotoAccountInsertBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String mainCode;
        private String money;
        private String remnantPayTime;

        public String getMainCode() {
            return mainCode;
        }

        public String getMoney() {
            return money;
        }

        public String getRemnantPayTime() {
            return remnantPayTime;
        }
    }
}
