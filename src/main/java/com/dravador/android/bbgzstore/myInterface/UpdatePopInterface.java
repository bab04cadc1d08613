/*
 * Two-method callback interface, with onOk for the confirm action and onDismiss for dismissal.
 */
package com.dravador.android.bbgzstore.myInterface;

public interface UpdatePopInterface {

    void onOk();
    void onDismiss();

}
