/*
 * Wraps a page of store income: data gives a total, an int page count and records, each with
 * address, earnings, store name and two member ids.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * A page of store income records.
 */
public class StoreIncomeBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String total;
        /**
         * An int that reads 0 when unset, while total is a String.
         */
        private int pages;
        private List<RecordsBean> records;

        public String getTotal() {
            return total;
        }

        public int getPages() {
            return pages;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String adress;
            /**
             * Earnings are text; sum them only after parsing.
             */
            private String earnings;
            private String storeNmae;
            /**
             * Two member ids are kept, storeMemberId and collectMemberId, each returned unchanged.
             */
            private String storeMemberId;
            private String collectMemberId;

            public String getAdress() {
                return adress;
            }

            public String getEarnings() {
                return earnings;
            }

            public String getStoreNmae() {
                return storeNmae;
            }

            public String getStoreMemberId() {
                return storeMemberId;
            }

            public String getCollectMemberId() {
                return collectMemberId;
            }
        }
    }
}
