package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * Category list response.
 */
public class CategoryListBean extends BaseBean {
}
