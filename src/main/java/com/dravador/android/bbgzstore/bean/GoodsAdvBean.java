/*
 * Adds to BaseBean a data list of GoodsAdDataBean entries, which callers read through
 * getGoodsAdvList because the class has no getData method.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

/**
 * 商品轮播图
 */
public class GoodsAdvBean extends BaseBean{
    private List<GoodsAdDataBean> data;

    public List<GoodsAdDataBean> getGoodsAdvList() {
        return data;
    }
}
