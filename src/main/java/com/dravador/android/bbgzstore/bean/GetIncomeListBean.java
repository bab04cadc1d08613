/*
 * Response wrapper whose data is an IncomeListDataBean, returned as is and possibly null.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

public class GetIncomeListBean extends BaseBean {
    private IncomeListDataBean data;

    public IncomeListDataBean getData() {
        return data;
    }
}
