/*
 * Single-method callback interface; implementers put their delete handling in onDelete.
 */
package com.dravador.android.bbgzstore.myInterface;

public interface DelPopInterface {

    void onDelete();
}
