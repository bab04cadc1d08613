/*
 * Callback that receives the selected time as a String through onChange.
 */
package com.dravador.android.bbgzstore.myInterface;

public interface TimePopInterface {

    void onChange(String selectTime);
}
