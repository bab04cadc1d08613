/*
 * Wraps a single SelckillListBean payload, which getData returns with no default.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

public class SelckilBean extends BaseBean {


    private SelckillListBean data;

    public SelckillListBean getData() {
        return data;
    }
}
