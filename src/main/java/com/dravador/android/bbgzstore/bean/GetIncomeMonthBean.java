/*
 * Response wrapper for monthly income. getData returns the IncomeMonthBean taken from the data
 * object, or null.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

public class GetIncomeMonthBean extends BaseBean {
    /**
     * data : {"registeredNum":1}
     */
    private IncomeMonthBean data;

    public IncomeMonthBean getData() {
        return data;
    }
}
