/*
 * Single-method callback interface; implementers put their confirm handling in onOk.
 */
package com.dravador.android.bbgzstore.myInterface;

public interface OkPopInterface {

    void onOk();
}
