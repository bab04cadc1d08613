/*
 * Models a booking response: BaseBean wraps a DataBean with discount and welfare-fund flags and
 * amounts, the amount paid, the parent order code and the remaining time to pay the balance.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

import com.dravador.android.bbgzstore.base.BaseBean;

public class OverBookingBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Primitive booleans start as false, so an absent flag reads as false rather than null.
         */
        private boolean discountFlag;
        private String discountMoney;//优惠金额
        private String money;//成交支付金额
        private String mainCode;//父订单编号
        private String remnantPayTime;//付尾款剩余时间
        private String virtualMoney;//福利金权益金额
        private String virtualAmount;//可用福利金
        private boolean virtualFlag;
        private boolean flag;


        public boolean getDiscountFlag() {
            return discountFlag;
        }

        public boolean getVirtualFlag() {
            return virtualFlag;
        }

        public String getVirtualAmount() {
            return virtualAmount;
        }

        public String getDiscountMoney() {
            return discountMoney;
        }

        public String getVirtualMoney() {
            return virtualMoney;
        }

        public boolean isFlag() {
            return flag;
        }

        public String getMoney() {
            return money;
        }

        public String getMainCode() {
            return mainCode;
        }

        public long getRemnantPayTime() {
            // Unlike the order-detail version, the value is returned without scaling: "90" gives
            // 90 and a missing value gives 1000. Non-numeric text throws NumberFormatException.
            return TextUtils.isEmpty(remnantPayTime) ? 1000 : Long.parseLong(remnantPayTime);
        }
    }
}
