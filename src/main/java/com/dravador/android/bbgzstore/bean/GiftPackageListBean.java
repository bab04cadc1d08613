/*
 * Wraps one page of gift-package goods. The outer bean adds a data field to BaseBean, and its
 * DataBean carries the page count and the list of records. Each record describes one goods item
 * and SKU, with every price kept as a string. Callers read data, then records, then each record's
 * getters; nothing here converts the prices.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

public class GiftPackageListBean extends BaseBean {
   private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String pages;
        private List<RecordsBean> records;

        /**
         * Null or empty pages yields 1; otherwise the text is parsed on each call, so "4" gives 4
         * and a non-numeric value such as "4.0" throws NumberFormatException.
         */
        public int getPages() {
            return TextUtils.isEmpty(pages)?1:Integer.parseInt(pages);
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String goodsIamge;
            private String goodsId;
            private String goodsName;
            private String goodsTile;
            private String marketPrice;
            private String purchasePrice;
            private String salePrice;
            private String skuId;

            public String getPurchasePrice() {
                return purchasePrice;
            }

            public String getSkuId() {
                return skuId;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getGoodsTile() {
                return goodsTile;
            }

            public String getGoodsIamge() {
                return goodsIamge;
            }
        }
    }
}
