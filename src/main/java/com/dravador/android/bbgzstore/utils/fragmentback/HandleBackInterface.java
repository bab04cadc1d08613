/*
 * Declares a single back-press hook whose boolean result is returned to the caller.
 */
package com.dravador.android.bbgzstore.utils.fragmentback;

public interface HandleBackInterface {

    boolean onBackPressed();
}
