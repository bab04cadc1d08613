/*
 * Holds the total money, send number, type and comments as Strings passed straight from the
 * constructor, plus the store id copied from the login singleton at creation. No amount or count
 * is checked here.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;
import com.dravador.android.bbgzstore.ui.other.login.LoginUtil;

public class PushRedPacketRequest extends BaseRequest {
    /**店铺id*/
    private String storeId = LoginUtil.getInstance().getStoreId();
    /**红包总额*/
    private String totalMoney;
    /**红包数量*/
    private String sendNumber;
    /**红包类型*/
    private String type;
    private String comments;

    public PushRedPacketRequest(String totalMoney, String sendNumber, String type, String comments) {
        this.totalMoney = totalMoney;
        this.sendNumber = sendNumber;
        this.type = type;
        this.comments = comments;
    }
}
