/*
 * Models one store's income detail: the outer data is a DataBeanX with store name, address,
 * earnings, a page count and an inner list also named data, whose entries give a price and a
 * creation time. Each entry also has a head flag that only setHead changes.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * Income detail of one store.
 */
public class StoreIncomeDetailBean extends BaseBean {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;
        private String pages;
        private String adress;
        private String earnings;
        private String storeName;

        /**
         * Returns the inner list itself, so setHead on its entries changes this bean.
         */
        public List<DataBean> getData() {
            return data;
        }

        public String getPages() {
            return pages;
        }

        public String getAdress() {
            return adress;
        }

        public String getEarnings() {
            return earnings;
        }

        public String getStoreName() {
            return storeName;
        }

        public static class DataBean {
            private String realPrice;
            private String creatTime;
            /**
             * Starts false for every entry until setHead is called.
             */
            private boolean head;

            public String getRealPrice() {
                return realPrice;
            }

            public String getCreatTime() {
                return creatTime;
            }

            public boolean isHead() {
                return head;
            }

            public void setHead(boolean head) {
                this.head = head;
            }
        }
    }
}
