/*
 * Adds nothing to BaseBean; it only gives this response its own type.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

public class IdCardDetailBean extends BaseBean {
}
