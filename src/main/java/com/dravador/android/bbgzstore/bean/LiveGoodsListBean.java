/*
 * Wraps a LiveGoodsBean list in data; no code here sets it, so getData may return null.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

public class LiveGoodsListBean extends BaseBean {

    private List<LiveGoodsBean> data;

    public List<LiveGoodsBean> getData() {
        return data;
    }
}
