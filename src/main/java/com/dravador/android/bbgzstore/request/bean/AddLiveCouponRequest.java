/*
 * Wraps a list of LiveCouponRequest items in the field named lists; the list is stored by
 * reference.
 */
package com.dravador.android.bbgzstore.request.bean;

import com.dravador.android.bbgzstore.base.BaseRequest;

import java.util.List;

public class AddLiveCouponRequest extends BaseRequest {

    private List<LiveCouponRequest> lists;

    public AddLiveCouponRequest(List<LiveCouponRequest> lists) {
        this.lists = lists;
    }
}
