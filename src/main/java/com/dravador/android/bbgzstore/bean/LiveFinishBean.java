/*
 * Adds nothing to BaseBean; it serves only as a distinct response type.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

public class LiveFinishBean extends BaseBean {
}
