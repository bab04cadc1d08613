package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * Country list response.
 */
public class CountryListBean extends BaseBean {
}
