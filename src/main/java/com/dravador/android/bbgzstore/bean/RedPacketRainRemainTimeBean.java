/*
 * Carries the coming red packet rain as type, duration, seconds to wait and id, all Strings under
 * data.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * The coming red packet rain: id, seconds to wait, duration and type.
 */
public class RedPacketRainRemainTimeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String type;
        private String durationTime;
        /**
         * The seconds are text; a countdown must parse them, and a null or non-numeric value would
         * make the parse throw.
         */
        private String sec;
        private String id;

        public String getType() {
            return type;
        }

        public String getDurationTime() {
            return durationTime;
        }

        public String getSec() {
            return sec;
        }

        public String getId() {
            return id;
        }
    }
}
