/*
 * Follows the same pattern as GetIncomeListRequest but is keyed by yearMonth; the shorter
 * constructor leaves incomeType at 0, so the field holds 0 whenever no type is given.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class GetIncomeMonthRequest extends BaseRequest {

    /**
     * yearMonth
     */
    private String yearMonth;
    private String page;
    private String rows;

    /**
     * incomeType
     */
    private int incomeType;

    public GetIncomeMonthRequest(String yearMonth, String page, String rows) {
        this.yearMonth = yearMonth;
        this.page = page;
        this.rows = rows;
    }

    public GetIncomeMonthRequest(String yearMonth, String page, String rows,int incomeType) {
        this.yearMonth = yearMonth;
        this.page = page;
        this.rows = rows;
        this.incomeType = incomeType;
    }
}
