/*
 * Models one page of the after-sales list. The outer bean wraps a DataBean that keeps the page
 * count as a string and the page's entries as a list of RecordsListBean.
 */
package com.dravador.android.bbgzstore.bean;

import android.text.TextUtils;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * 售后列表
 *
 */
public class RefundListBean extends BaseBean {


    /**
     * data : {"currPage":"0","pageSize":"10","pages":"0","total":"1","records":[{"id":"售后ID号","create_time":"申请时间","amount":"售后金额","goods_total_num":"售后商品数","status":"售后文字描述","goods_name":"商品名称","goods_total_count":"售后商品描述","goods_image":"商品图片","code":"状态代码 0: 作废, 8: 完成, 10: 待审核（待退货）, 20: 正在退货（待确认收货）, 25: 客服审核中, 50: 审核通过（待退款）, 55: 审核未通过"}]}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * currPage : 0
         * pageSize : 10
         * pages : 0
         * total : 1
         * records : [{"id":"售后ID号","create_time":"申请时间","amount":"售后金额","goods_total_num":"售后商品数","status":"售后文字描述","goods_name":"商品名称","goods_total_count":"售后商品描述","goods_image":"商品图片","code":"状态代码 0: 作废, 8: 完成, 10: 待审核（待退货）, 20: 正在退货（待确认收货）, 25: 客服审核中, 50: 审核通过（待退款）, 55: 审核未通过"}]
         */

        private String pages;
        /**
         * May be null when the key is absent. The list is returned by reference, so callers share
         * it with this bean.
         */
        private List<RecordsListBean> records;

        /**
         * Parses the page count on every call. Null or "" gives 0 and "3" gives 3. A non-numeric
         * value such as "3.0" makes Integer.parseInt throw NumberFormatException, and nothing here
         * catches it.
         */
        public int getPages() {
            return TextUtils.isEmpty(pages) ? 0 : Integer.parseInt(pages);
        }

        public List<RecordsListBean> getRecords() {
            return records;
        }

    }
}
