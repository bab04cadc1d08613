package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * Withdraw response.
 */
public class WithDrawSuccessBean extends BaseBean {
}
