/*
 * Models one page of flash sale goods: data has a page count, a countdown and the records, each
 * with goods id, market and activity prices, stock in two forms, title, name, image and tag.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * A page of flash sale goods and the countdown.
 */
public class SeckillGoodsBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String pages;
        private List<RecordsBean> records;
        /**
         * A long that reads 0 when unset, unlike the String fields around it.
         */
        private long countdown;

        public String getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        public long getCountdown() {
            return countdown;
        }

        public static class RecordsBean {
            private String goodsId;
            /**
             * Both prices are text, so any discount shown from them needs parsing first.
             */
            private String marketPrice;
            private String activityPrice;
            /**
             * goodsNumber is text while goodsNumbers is a double; each has its own getter and
             * neither is derived from the other here.
             */
            private String goodsNumber;
            /**
             * Defaults to 0.0 when unset.
             */
            private double goodsNumbers;
            private String goodsTitle;
            private String goodsName;
            private String goodsImage;
            private String tag;

            public String getGoodsId() {
                return goodsId;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public String getActivityPrice() {
                return activityPrice;
            }

            public String getGoodsNumber() {
                return goodsNumber;
            }

            public double getGoodsNumbers() {
                return goodsNumbers;
            }

            public String getGoodsTitle() {
                return goodsTitle;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsImage() {
                return goodsImage;
            }

            public String getTag() {
                return tag;
            }
        }
    }
}
