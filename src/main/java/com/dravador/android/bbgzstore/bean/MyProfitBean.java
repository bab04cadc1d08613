/*
 * Holds an earnings summary: total, annual and withdraw amounts as doubles, avatar, username and
 * address, the last update day, a list of years, and two remark texts.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

public class MyProfitBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Primitive doubles read 0.0 when absent, so a missing amount looks the same as a real
         * zero.
         */
        private double totalAmount;
        private double annualAmount;
        private String avatar;
        private String lastUpdateDay;
        private double withdrawAmount;
        private String address;
        private String username;
        private List<String> years;
        //年度分佣备注
        private String annualAmountRemark;
        //累计分佣备注
        private String totalAmountRemark;

        /**
         * Null or "" gives "", so the remark can be shown directly; non-empty text passes
         * unchanged, and getTotalAmountRemark follows the same rule.
         */
        public String getAnnualAmountRemark() {
            return TextUtils.isEmpty(annualAmountRemark) ? "" : annualAmountRemark;
        }

        public String getTotalAmountRemark() {
            return TextUtils.isEmpty(totalAmountRemark) ? "" : totalAmountRemark;
        }

        public String getAddress() {
            return address;
        }

        public double getAnnualAmount() {
            return annualAmount;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLastUpdateDay() {
            return lastUpdateDay;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public String getUsername() {
            return username;
        }

        public double getWithdrawAmount() {
            return withdrawAmount;
        }

        /**
         * May be null; no empty-list default is applied, unlike the "" default of the remark
         * getters.
         */
        public List<String> getYears() {
            return years;
        }
    }
}
