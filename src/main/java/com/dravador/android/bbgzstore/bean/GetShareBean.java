package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * Share data for a goods item or the store.
 */
public class GetShareBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * shareData is null when the response lacks it.
         */
        private ShareDataBean shareData;

        public ShareDataBean getShareData() {
            return shareData;
        }
    }
}
