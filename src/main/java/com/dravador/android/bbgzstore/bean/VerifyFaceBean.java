package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

/**
 * Face verification response.
 */
public class VerifyFaceBean extends BaseBean {
}
