/*
 * Collects order totals, the source and the goods entries for a member whose id is copied from the
 * login singleton at creation. Every other field starts null and is filled only through the
 * setters.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

import java.util.List;

public class OrderCouponListRequest extends BaseRequest {
    private String memberId = LoginUtil.getInstance().getUserId();
    private String allGoodsMoney;//商品金额总额,到小数点2位
    private String allFreight;//运费总额,到小数点2位
    private String source;//订单来源,1、安卓，2、IOS，3、商家小程序
    List<OrderGoodsVOListBean> orderGoodsVOList;

    /**
     * This setter fills allGoodsMoney; the class has no field named allMoney.
     */
    public void setAllMoney(String allMoney) {
        this.allGoodsMoney = allMoney;
    }

    public void setAllFreight(String allFreight) {
        this.allFreight = allFreight;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setOrderGoodsVOList(List<OrderGoodsVOListBean> orderGoodsVOList) {
        this.orderGoodsVOList = orderGoodsVOList;
    }
}
