package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * Identity verification response.
 */
public class VerifyIdentityBean extends BaseBean {
}
