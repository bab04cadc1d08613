package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

//优惠券
public class CouponBean extends BaseBean {
}
