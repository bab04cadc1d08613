/*
 * Carries one refund request under data: its ids, order id, code, type, reasons, times, total
 * amount, contact phone, member name and a version value, all as Strings.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * Refund request detail.
 */
public class RefundBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String version;
        private String orderId;
        private String id;
        /**
         * Two reasons are kept apart, returnReason and finalApproveReason, and either may be null.
         */
        private String finalApproveReason;
        /**
         * Times are plain text with no parsing here, so their format is whatever was stored.
         */
        private String updateTime;
        private String code;
        private String type;
        private String returnReason;
        private String createTime;
        /**
         * The amount is text, so any arithmetic needs parsing first; null means it was not set.
         */
        private String totalAmount;
        private String phone;
        private String memberName;

        public String getVersion() {
            return version;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getId() {
            return id;
        }

        public String getFinalApproveReason() {
            return finalApproveReason;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getCode() {
            return code;
        }

        public String getType() {
            return type;
        }

        public String getReturnReason() {
            return returnReason;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getPhone() {
            return phone;
        }

        public String getMemberName() {
            return memberName;
        }
    }
}
