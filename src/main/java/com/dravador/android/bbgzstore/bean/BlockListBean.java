/*
 * Wraps the paged list of blocked entries together with BaseBean's common response fields. getData
 * returns null if no data object was set.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

//屏蔽美妆管理的
public class BlockListBean extends BaseBean {

    /**
     * data : {"total_num":0,"current_page":1,"data":[],"total_page":0}
     */
    private BlockListDataBean data;

    public BlockListDataBean getData() {
        return data;
    }
}
