/*
 * Response wrapper holding a list of GetRedPacketListDataBean entries. getData returns the list as
 * set, or null if it is absent.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

import java.util.List;

//获取分销红包
public class GetRedPacketListBean extends BaseBean {
    private List<GetRedPacketListDataBean> data;

    public List<GetRedPacketListDataBean> getData() {
        return data;
    }
}
