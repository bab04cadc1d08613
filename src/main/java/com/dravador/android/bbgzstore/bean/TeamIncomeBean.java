/*
 * Models team income data for one member. The outer bean wraps a DataBean with identity fields
 * (member id, nickname, avatar), money and count figures, paging fields and a dayType label, all
 * kept as received.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

public class TeamIncomeBean extends BaseBean {


    /**
     * data : {"memberId":"","nickName":"","headImg":"","total":null,"earnings":"收益","currPage":"1","pageSize":"10","saleMoney":"销售额","joinNum":"团队人数","canCarryMoney":"可提现余额","currentMonthNum":"当月人数","dayType":"119天前","orderNum":"运单数"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }


    public static class DataBean {
        /**
         * memberId :
         * nickName :
         * headImg :
         * total : null
         * earnings : 收益
         * currPage : 1
         * pageSize : 10
         * saleMoney : 销售额
         * joinNum : 团队人数
         * canCarryMoney : 可提现余额
         * currentMonthNum : 当月人数
         * dayType : 119天前
         * orderNum : 运单数
         */

        private String memberId;
        private String nickName;
        private String headImg;
        /**
         * total is declared as Object, and the sample shows null for it. Callers must check for
         * null and test its runtime type before using it as a number.
         */
        private Object total;
        private String earnings;
        /**
         * currPage and pageSize stay strings, unlike RefundListBean's getPages, which parses to
         * int. Any paging math here needs an explicit parse, and that parse may throw
         * NumberFormatException.
         */
        private String currPage;
        private String pageSize;
        private String saleMoney;
        private String joinNum;
        private String canCarryMoney;
        private String currentMonthNum;
        /**
         * dayType holds text such as the sample's "119天前", not a bare number, so parsing it as a
         * number would fail.
         */
        private String dayType;
        private String orderNum;

        public String getPageSize() {
            return pageSize;
        }

        public String getCurrPage() {
            return currPage;
        }

        public Object getTotal() {
            return total;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getEarnings() {
            return earnings;
        }

        public String getCanCarryMoney() {
            return canCarryMoney;
        }

        public String getSaleMoney() {
            return saleMoney;
        }

        public String getJoinNum() {
            return joinNum;
        }

        public String getCurrentMonthNum() {
            return currentMonthNum;
        }

        public String getDayType() {
            return dayType;
        }

        public String getOrderNum() {
            return orderNum;
        }
    }
}
