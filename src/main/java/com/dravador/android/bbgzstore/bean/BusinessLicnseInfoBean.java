/*
 * Holds a store's qualification images and their audit state. The outer class adds a data object
 * to BaseBean's fields. DataBean keeps one URL per document kind, plus audit, auditBy,
 * auditBecause and version, all as strings. Unlike most response beans here, both levels have
 * setters, so callers can build or edit an instance instead of only reading a parsed one.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

//店铺获取资质图片

public class BusinessLicnseInfoBean extends BaseBean {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each image has its own field with a matching getter and setter. Nothing here checks that a
     * URL is non-empty or ties the audit fields to any particular image.
     */
    public static class DataBean {

        private String id;
        private String storeId;
        private String businessLicenseUrl;
        private String heUrl;
        private String buUrl;
        private String cafUrl;
        private String carUrl;
        private String aliUrl;
        /**
         * aliUrl and alipayUrl are two independent fields; setting one never changes the other.
         */
        private String alipayUrl;
        private String cardFrontUrl;
        private String cardReverseUrl;
        private String healthUrl;
        /**
         * audit, auditBy and auditBecause are plain strings with no validation, so any status
         * text, empty value or null is stored exactly as given.
         */
        private String audit;
        private String auditBy;
        private String auditBecause;
        /**
         * version is kept as text like every other field in this class.
         */
        private String version;

        /**
         * The accessors below are plain field reads and writes with no required call order. Each
         * setter replaces the old value, including with null.
         */
        public String getAlipayUrl() {
            return alipayUrl;
        }

        public void setAlipayUrl(String alipayUrl) {
            this.alipayUrl = alipayUrl;
        }

        public String getAliUrl() {
            return aliUrl;
        }

        public void setAliUrl(String aliUrl) {
            this.aliUrl = aliUrl;
        }

        public String getAudit() {
            return audit;
        }

        public void setAudit(String audit) {
            this.audit = audit;
        }

        public String getAuditBy() {
            return auditBy;
        }

        public void setAuditBy(String auditBy) {
            this.auditBy = auditBy;
        }

        public String getAuditBecause() {
            return auditBecause;
        }

        public void setAuditBecause(String auditBecause) {
            this.auditBecause = auditBecause;
        }

        public String getBuUrl() {
            return buUrl;
        }

        public void setBuUrl(String buUrl) {
            this.buUrl = buUrl;
        }

        public String getCafUrl() {
            return cafUrl;
        }

        public void setCafUrl(String cafUrl) {
            this.cafUrl = cafUrl;
        }

        public String getCarUrl() {
            return carUrl;
        }

        public void setCarUrl(String carUrl) {
            this.carUrl = carUrl;
        }

        public String getHeUrl() {
            return heUrl;
        }

        public void setHeUrl(String heUrl) {
            this.heUrl = heUrl;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getBusinessLicenseUrl() {
            return businessLicenseUrl;
        }

        public void setBusinessLicenseUrl(String businessLicenseUrl) {
            this.businessLicenseUrl = businessLicenseUrl;
        }

        public String getCardFrontUrl() {
            return cardFrontUrl;
        }

        public void setCardFrontUrl(String cardFrontUrl) {
            this.cardFrontUrl = cardFrontUrl;
        }

        public String getCardReverseUrl() {
            return cardReverseUrl;
        }

        public void setCardReverseUrl(String cardReverseUrl) {
            this.cardReverseUrl = cardReverseUrl;
        }

        public String getHealthUrl() {
            return healthUrl;
        }

        public void setHealthUrl(String healthUrl) {
            this.healthUrl = healthUrl;
        }
    }
}
