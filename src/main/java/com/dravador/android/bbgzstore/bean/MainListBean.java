/*
 * Wraps one page of LiveGoodsBean items plus a page count under data.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

public class MainListBean extends BaseBean {


    private DataBean data;

    public DataBean getData() {
        return data;
    }


    public static class DataBean {
        private String pages;
        private List<LiveGoodsBean> goodsList;

        /**
         * Null or "" gives 1, so a missing count reads as a single page; "3" gives 3 and
         * non-numeric text throws NumberFormatException.
         */
        public int getPages() {
            return TextUtils.isEmpty(pages) ? 1 : Integer.parseInt(pages);
        }

        public List<LiveGoodsBean> getGoodsList() {
            return goodsList;
        }
    }
}
