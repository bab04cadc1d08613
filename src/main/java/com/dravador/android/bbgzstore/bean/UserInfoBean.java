package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * User info response.
 */
public class UserInfoBean extends BaseBean {
}
