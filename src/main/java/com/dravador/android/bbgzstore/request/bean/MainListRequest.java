/*
 * Holds an id, a path and int paging values, all set once by the constructor, with no way to
 * change them later.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

public class MainListRequest extends BaseRequest {

    private String id;
    private String path;
    private int currPage;//当前页
    private int pageSize;//大小

    public MainListRequest(String id, String path, int currPage, int pageSize) {
        this.id = id;
        this.path = path;
        this.currPage = currPage;
        this.pageSize = pageSize;
    }
}
