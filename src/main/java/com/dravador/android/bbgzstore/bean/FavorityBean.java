package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * Favourite response.
 */
public class FavorityBean extends BaseBean {
}
