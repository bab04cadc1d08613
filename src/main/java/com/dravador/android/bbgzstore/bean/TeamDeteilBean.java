/*
 * Models a member's team summary. The outer bean wraps a DataBean with the member's role,
 * withdrawable amount, member counts, nickname, avatar and a MapBean of statistics. MapBean groups
 * the same three figures (earnings, saleMoney, OrderNum) under all, month and day, in three
 * identically shaped nested classes. Its getters create an empty nested bean on first access, so a
 * chain like getMap().getDayMap().getEarnings() does not fail on a missing group. getMap itself
 * can still return null.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

import com.dravador.android.bbgzstore.base.BaseBean;

public class TeamDeteilBean extends BaseBean {


    /**
     * data : {"canCarryMoney":"可提现金额","joinNum":"总成员数","currentMonthNum":"当月成员数","nickName":"用户昵称","headImg":"用户头像"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * memberRole : 3
         * canCarryMoney : 可提现金额
         * joinNum : 总成员数
         * currentMonthNum : 当月成员数
         * nickName : 用户昵称
         * headImg : 用户头像
         */

        //[会员等级 1普通用户 2大使 3经济人 4合伙人 5公司合伙人]
        private String memberRole;
        /**
         * These amounts and counts stay strings with no fallback. Unlike getMemberRole, their
         * getters can return null.
         */
        private String canCarryMoney;
        private String joinNum;
        private String currentMonthNum;
        /**
         * Unlike the sub-maps inside it, map gets no lazy default. getMap() returns null when the
         * key is absent, so callers must check it before chaining.
         */
        private MapBean map;
        private String nickName;
        private String headImg;

        public String getMemberRole() {
            // A missing or empty role falls back to "1", the lowest level in that list.
            return TextUtils.isEmpty(memberRole) ? "1" : memberRole;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getCanCarryMoney() {
            return canCarryMoney;
        }

        public String getJoinNum() {
            return joinNum;
        }

        public String getCurrentMonthNum() {
            return currentMonthNum;
        }

        public MapBean getMap() {
            return map;
        }

        /**
         * Holds the three statistic groups. Each getter fills its field with an empty bean on the
         * first call and returns that same cached instance afterwards. Values set on it through
         * its setters therefore persist on this MapBean.
         */
        public static class MapBean {
            private AllMapBean allMap;
            private MonthMapBean monthMap;
            private DayMapBean dayMap;

            public AllMapBean getAllMap() {
                // A missing allMap is replaced with a bean whose three strings are all null.
                // Callers avoid a NullPointerException on the chain but must still handle null
                // figures.
                if (allMap == null) {
                    allMap = new AllMapBean();
                }
                return allMap;
            }

            public MonthMapBean getMonthMap() {
                if (monthMap == null) {
                    monthMap = new MonthMapBean();
                }
                return monthMap;
            }

            public DayMapBean getDayMap() {
                if (dayMap == null) {
                    dayMap = new DayMapBean();
                }
                return dayMap;
            }

            /**
             * Stores earnings, sale amount and order count as raw strings. MonthMapBean and
             * DayMapBean repeat this exact shape, so a field change here needs the same change in
             * the other two.
             */
            public static class AllMapBean {
                private String earnings;
                private String saleMoney;
                private String OrderNum;

                public String getEarnings() {
                    return earnings;
                }

                public void setEarnings(String earnings) {
                    this.earnings = earnings;
                }

                public String getSaleMoney() {
                    return saleMoney;
                }

                public void setSaleMoney(String saleMoney) {
                    this.saleMoney = saleMoney;
                }

                public String getOrderNum() {
                    return OrderNum;
                }

                /**
                 * Assigns without "this." because the lowercase parameter orderNum does not shadow
                 * the capitalized field OrderNum. The same pattern appears in all three nested
                 * beans.
                 */
                public void setOrderNum(String orderNum) {
                    OrderNum = orderNum;
                }
            }

            public static class MonthMapBean {
                private String earnings;
                private String saleMoney;
                private String OrderNum;

                public String getEarnings() {
                    return earnings;
                }

                public void setEarnings(String earnings) {
                    this.earnings = earnings;
                }

                public String getSaleMoney() {
                    return saleMoney;
                }

                public void setSaleMoney(String saleMoney) {
                    this.saleMoney = saleMoney;
                }

                public String getOrderNum() {
                    return OrderNum;
                }

                public void setOrderNum(String orderNum) {
                    OrderNum = orderNum;
                }
            }

            public static class DayMapBean {
                private String earnings;
                private String saleMoney;
                private String OrderNum;

                public String getEarnings() {
                    return earnings;
                }

                public void setEarnings(String earnings) {
                    this.earnings = earnings;
                }

                public String getSaleMoney() {
                    return saleMoney;
                }

                public void setSaleMoney(String saleMoney) {
                    this.saleMoney = saleMoney;
                }

                public String getOrderNum() {
                    return OrderNum;
                }

                public void setOrderNum(String orderNum) {
                    OrderNum = orderNum;
                }
            }
        }
    }
}
