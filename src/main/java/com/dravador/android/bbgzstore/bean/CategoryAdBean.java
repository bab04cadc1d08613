package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * Category advert response.
 */
public class CategoryAdBean extends BaseBean {
}
