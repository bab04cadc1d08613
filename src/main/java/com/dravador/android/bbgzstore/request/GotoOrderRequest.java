/*
 * Carries the order data: member id and source are fixed at construction, while the address id and
 * goods list come from setters.
 */
package com.dravador.android.bbgzstore.request;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.request.bean.OrderGoodsVOListBean;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

import java.util.List;

public class GotoOrderRequest extends BaseRequest {

    private String memberAddressId;
    private String memberId;
    private String source;
    private List<OrderGoodsVOListBean> orderGoodsVOList;



    public GotoOrderRequest() {
        // Read once from the login singleton, so a later change of user does not update an
        // existing request.
        memberId = LoginUtil.getInstance().getUserId();
        source = "10";
    }

    public void setMemberAddressId(String memberAddressId) {
        this.memberAddressId = memberAddressId;
    }

    public void setOrderGoodsVOList(List<OrderGoodsVOListBean> orderGoodsVOList) {
        this.orderGoodsVOList = orderGoodsVOList;
    }
}
