/*
 * Wraps account data: balance, account code and id, a flag, and an iPage holding one page of
 * MyAccountListBean records with its page count.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

public class MyAccountBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String balance;
        private String accountCode;
        private String accountId;
        private boolean flag;
        private IPageBean iPage;

        /**
         * flag is a primitive boolean, so it reads false when never set.
         */
        public boolean isFlag() {
            return flag;
        }

        public String getBalance() {
            return balance;
        }

        public String getAccountId() {
            return accountId;
        }

        public String getAccountCode() {
            return accountCode;
        }

        public IPageBean getiPage() {
            return iPage;
        }

        public static class IPageBean {

            private String pages;
            private List<MyAccountListBean> records;

            /**
             * Null or "" gives 1, so an absent count means one page; "4" gives 4 and text like
             * "4.0" throws NumberFormatException.
             */
            public int getPages() {
                return TextUtils.isEmpty(pages) ? 1 : Integer.parseInt(pages);
            }

            public List<MyAccountListBean> getRecords() {
                return records;
            }
        }
    }
}
