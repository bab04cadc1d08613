/*
 * Declares an empty subclass of BaseBean that adds no fields or behavior.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

public class TestBean extends BaseBean{
}
