/*
 * Wraps one LiveListDataBean page; getData returns null when the field was never filled.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

public class LiveListBean extends BaseBean {

    private LiveListDataBean data;

    public LiveListDataBean getData() {
        return data;
    }
}
