/*
 * Models the detail of one after-sales request. The outer class wraps a single DataBean, which
 * holds the request's amounts, dates, status code, type and reason as strings, plus a list of
 * RefundDetailListBean entries for the goods involved. Nothing is parsed, converted or defaulted
 * here. Each getter hands back the stored string or list, so null means the key was missing.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RefundDetailBean extends BaseBean {
    /**
     * data : {"id":"售后ID号","amount":"售后金额","afterComments":"评价","code":"状态代码 0: 作废, 8: 完成, 10: 待审核（待退货）, 20: 正在退货（待确认收货）, 25: 客服审核中, 50: 审核通过（待退款）, 55: 审核未通过","update_time":"更新时间","type":"售后类型 0换货 1退货不需要退款 2退货需要退款","total_amount":"退款总金额","create_time":"申请时间","returnReason":"退货原因","status":"售后文字描述","goods_total_num":"售后商品数","approve_reason":"客服审核拒绝原因","goodsList":[{"goods_id":"商品ID","goods_number":"商品描述","goods_image":"图片地址","skuAttributeName":"商品规格","goods_name":"商品名称"},{"goods_id":"商品ID","goods_number":"商品描述","goods_image":"图片地址","skuAttributeName":"商品规格","goods_name":"商品名称"}]}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Only getters exist and the fields are private, so values can be set only by reflective
     * filling, not by callers. Amounts such as amount and totalAmount stay strings and must be
     * parsed before any arithmetic.
     */
    public static class DataBean {
        /**
         * id : 售后ID号
         * amount : 售后金额
         * afterComments : 评价
         * code : 状态代码 0: 作废, 8: 完成, 10: 待审核（待退货）, 20: 正在退货（待确认收货）, 25: 客服审核中, 50: 审核通过（待退款）, 55: 审核未通过
         * update_time : 更新时间
         * type : 售后类型 0换货 1退货不需要退款 2退货需要退款
         * total_amount : 退款总金额
         * create_time : 申请时间
         * returnReason : 退货原因
         * status : 售后文字描述
         * goods_total_num : 售后商品数
         * approve_reason : 客服审核拒绝原因
         * goodsList : [{"goods_id":"商品ID","goods_number":"商品描述","goods_image":"图片地址","skuAttributeName":"商品规格","goods_name":"商品名称"},{"goods_id":"商品ID","goods_number":"商品描述","goods_image":"图片地址","skuAttributeName":"商品规格","goods_name":"商品名称"}]
         */

        private String id;
        private String amount;
        private String afterComments;
        /**
         * This annotation maps the JSON key "code" onto codeX. The field can be renamed freely,
         * but changing the annotation value would leave codeX null. The status values listed above
         * arrive as strings, so a caller compares against "10", not 10.
         */
        @SerializedName("code")
        private String codeX;
        /**
         * The sample keys use underscores (update_time, total_amount, create_time,
         * goods_total_num, approve_reason), while these fields are camelCase and carry no
         * annotation. They fill only if the parser is set up to translate between the two naming
         * styles.
         */
        private String updateTime;
        private String type;
        private String totalAmount;
        private String createTime;
        private String returnReason;
        private String status;
        private String goodsTotalNum;
        private String approveReason;
        private List<RefundDetailListBean> goodsList;

        /**
         * Returns null when the response has no goodsList key. The list is handed out directly, so
         * changes made through it alter this bean.
         */
        public List<RefundDetailListBean> getGoodsList() {
            return goodsList;
        }

        public String getAmount() {
            return amount;
        }

        public String getAfterComments() {
            return afterComments;
        }

        public String getCodeX() {
            return codeX;
        }

        public String getApproveReason() {
            return approveReason;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getType() {
            return type;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getReturnReason() {
            return returnReason;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getGoodsTotalNum() {
            return goodsTotalNum;
        }
    }
}
