/*
 * Paged query by year. The three-argument constructor leaves incomeType at 0, the int default, so
 * a caller that needs a specific type must use the four-argument form.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class GetIncomeListRequest extends BaseRequest {

    /**
     * year
     */
    private String year;
    private String page;
    private String rows;

    /**
     * incomeType
     */
    private int incomeType;

    public GetIncomeListRequest(String year, String page, String rows) {
        this.year = year;
        this.page = page;
        this.rows = rows;
    }

    public GetIncomeListRequest(String year, String page, String rows, int incomeType) {
        this.year = year;
        this.page = page;
        this.rows = rows;
        this.incomeType = incomeType;
    }
}
