/*
 * Wraps a paged red-packet list in a BaseBean response; data may be null.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

public class PushRedPacketListBean extends BaseBean {

    private PushRedPacketListData data;

    public PushRedPacketListData getData() {
        return data;
    }

}
