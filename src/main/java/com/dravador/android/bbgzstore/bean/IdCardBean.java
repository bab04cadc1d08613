/*
 * The member's identity cards form a list directly under data. Each card has an id, version, real
 * name, card number and front and back image values.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * The member's identity cards.
 */
public class IdCardBean extends BaseBean {
    /**
     * A list rather than a wrapper, so a member may have zero, one or several cards. Treat null
     * and empty alike.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String version;
        /**
         * cardBack and cardFace are Strings holding the two card-side images.
         */
        private String cardBack;
        private String cardFace;
        private String cardNo;
        private String realName;
        private String id;

        public String getVersion() {
            return version;
        }

        public String getCardBack() {
            return cardBack;
        }

        public String getCardFace() {
            return cardFace;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getRealName() {
            return realName;
        }

        public String getId() {
            return id;
        }
    }
}
