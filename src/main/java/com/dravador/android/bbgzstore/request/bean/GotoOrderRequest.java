/*
 * Order body in which memberId comes from LoginUtil at construction and source is fixed at "10";
 * the address id and the OrderGoodsVOListBean list are added later through setters.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

import java.util.List;

public class GotoOrderRequest extends BaseRequest {

    /**
     * memberId
     */
    private String memberId = LoginUtil.getInstance().getUserId();
    /**
     * memberAddressId
     */
    private String memberAddressId;
    /**
     * source
     */
    private String source = "10";
    /**
     * orderGoodsVOList
     */
    private List<OrderGoodsVOListBean> orderGoodsVOList;

    /**
     * Until both setters are called, memberAddressId and orderGoodsVOList stay null.
     */
    public void setMemberAddressId(String memberAddressId) {
        this.memberAddressId = memberAddressId;
    }

    public void setOrderGoodsVOList(List<OrderGoodsVOListBean> orderGoodsVOList) {
        this.orderGoodsVOList = orderGoodsVOList;
    }
}
