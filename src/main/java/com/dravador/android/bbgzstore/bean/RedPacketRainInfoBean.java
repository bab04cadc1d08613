/*
 * Carries the next red packet rain's id and its duration, both as Strings nested under data.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * The next red packet rain: id and duration.
 */
public class RedPacketRainInfoBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Text, so a timer must parse it first.
         */
        private String durationTime;
        private String id;

        public String getDurationTime() {
            return durationTime;
        }

        public String getId() {
            return id;
        }
    }
}
