/*
 * Response type adding nothing to BaseBean; callers read only inherited members.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

public class OrderCancellationSureBean extends BaseBean {
}
