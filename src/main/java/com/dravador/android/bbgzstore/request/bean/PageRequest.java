/*
 * Carries only int paging values, set once by the constructor; zero or negative values pass
 * through unchecked.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class PageRequest extends BaseRequest {
    private int currPage;//当前页
    private int pageSize;//大小

    public PageRequest(int currPage, int pageSize) {
        this.currPage = currPage;
        this.pageSize = pageSize;
    }
}
