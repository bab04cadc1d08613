/*
 * Holds one summary record under data: income, balance, withdrawable amount, order counts, team
 * count and store identifiers. All money and count values are kept as strings and returned
 * unparsed, so formatting and arithmetic belong to the caller, who must also handle null. Nothing
 * in this class writes the fields, so every getter reflects what was filled in from outside.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

public class MainBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }


    /**
     * Static nested class, so it can be created without a MainBean instance; getData returns null
     * when no DataBean was set.
     */
    public static class DataBean {
        //当前收益
        private String nowIncome;
        //余额*
        private String storeBalance;
        //可提现金额
        private String canCarryMoney;
        private String allEarnings;
        private String nowOrderNumber;
        private String store_code;
        private String store_id;
        private String storeTotalIncome;//店铺累计收益
        private String total_price;
        private String version;
        private String create_by;
        private String create_time;
        private String update_by;
        private String update_time;
        private String id;
        /**
         * Amounts are strings, so "12.50" keeps its text form; compare them only after parsing,
         * since in string order "9.00" sorts after "10.00".
         */
        private String get_price;
        private String cash_price;
        private String cashing_price;
        private String balance_price;
        /**
         * Primitive boolean, so an unset value reads false through isDeleted rather than null.
         */
        private boolean deleted;
        private String goodsNumber;
        //累计订单数*
        private String totalOrderNumber;
        /**
         * joinTeamCount and memberAccount, like every other count or amount here, stay strings; a
         * caller summing them must parse them and treat null or "" itself.
         */
        private String joinTeamCount;//加入团队数量
        private String memberAccount;//会员账户余额
        private String no_balance_price;

        public String getNowIncome() {
            return nowIncome;
        }

        public String getCanCarryMoney() {
            return canCarryMoney;
        }

        public String getGet_price() {
            return get_price;
        }

        public String getNowOrderNumber() {
            return nowOrderNumber;
        }

        public String getCreate_by() {
            return create_by;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getGoodsNumber() {
            return goodsNumber;
        }

        public String getId() {
            return id;
        }

        public String getNo_balance_price() {
            return no_balance_price;
        }

        public String getUpdate_by() {
            return update_by;
        }

        public String getMemberAccount() {
            return memberAccount;
        }

        public String getAllEarnings() {
            return allEarnings;
        }

        public String getStoreTotalIncome() {
            return storeTotalIncome;
        }

        public String getStore_id() {
            return store_id;
        }

        public String getStore_code() {
            return store_code;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCashing_price() {
            return cashing_price;
        }

        public String getJoinTeamCount() {
            return joinTeamCount;
        }

        public String getStoreBalance() {
            return storeBalance;
        }

        public String getVersion() {
            return version;
        }

        public String getBalance_price() {
            return balance_price;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public String getTotalOrderNumber() {
            return totalOrderNumber;
        }

        public String getCash_price() {
            return cash_price;
        }
    }
}
