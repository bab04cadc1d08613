/*
 * Models a logistics lookup as a list of shipment records. Each record has its own carrier
 * (LogistiscBean) and a list of tracking steps (DetailsBean). Callers read the carrier through
 * getLogistisc and the steps through getDetails. getData never returns null, but the nested list
 * and carrier may be null.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetLogisticsBean extends BaseBean {


    private List<DataBean> data;

    /**
     * Creates and stores an empty list on the first call when data is null, so callers can loop or
     * check size without a null test. Later calls return that same list, and anything added to it
     * stays in this bean.
     */
    public List<DataBean> getData() {

        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public static class DataBean {
        /**
         * id : ss620t9n8q0000
         * createBy : 604563381774000000
         * updateBy : 604563381774000000
         * createTime : 1507469438308
         * updateTime : 1507527123022
         * version : 0
         * deleted : 0
         * pageSize : null
         * currPage : null
         * wuliuCode : 123456
         * logisticsId : ss6002ag010000
         * orderId : 604557172340000000
         * status : 1
         * logistisc : {"id":"ss6002ag010000","code":"htky","name":"百世快递","webUrl":"http://www.kuaidi.com/index-htky-HTKY-.html","webTel":"400-888-7352"}
         * details : []
         */

        private String id;
        private String createBy;
        private String updateBy;
        private String createTime;
        private String updateTime;
        private String version;
        private String deleted;
        private String pageSize;
        private String currPage;
        private String wuliuCode;
        private String logisticsId;
        private String orderId;
        /**
         * status is text and is returned unchanged; nothing here maps it to a state.
         */
        private String status;
        private LogistiscBean logistisc;
        private List<DetailsBean> details;

        public String getId() {
            return id;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVersion() {
            return version;
        }

        public String getDeleted() {
            return deleted;
        }

        public String getPageSize() {
            return pageSize;
        }

        public String getCurrPage() {
            return currPage;
        }

        public String getWuliuCode() {
            return wuliuCode;
        }

        public String getLogisticsId() {
            return logisticsId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returns null when logistisc is absent from the payload.
         */
        public LogistiscBean getLogistisc() {
            return logistisc;
        }

        /**
         * Unlike getData, this returns null when the payload has no details array.
         */
        public List<DetailsBean> getDetails() {
            return details;
        }

        public static class LogistiscBean {
            /**
             * id : ss6002ag010000
             * code : htky
             * name : 百世快递
             * webUrl : http://www.kuaidi.com/index-htky-HTKY-.html
             * webTel : 400-888-7352
             */

            private String id;
            @SerializedName("code")
            private String codeX;
            private String name;
            private String webUrl;
            private String webTel;

            public String getCodeX() {
                return codeX;
            }

            public String getWebUrl() {
                return webUrl;
            }

            public String getName() {
                return name;
            }

            public String getWebTel() {
                return webTel;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * One tracking step: context holds the text and ftime the time, both strings, with no
         * ordering applied here.
         */
        public static class DetailsBean {
            /**
             * id : L58u4t9zl80000
             * context : 广东省 东莞市 黄粮公司 搬腔被狗咬伤 准备到医院做预防针
             * ftime : 2018-01-01
             */

            private String id;
            private String context;
            private String ftime;

            public String getFtime() {
                return ftime;
            }

            public String getContext() {
                return context;
            }

            public String getId() {
                return id;
            }
        }
    }
}
