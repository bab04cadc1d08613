/*
 * Callback the address picker calls once the user has picked an area.
 */
package com.dravador.android.bbgzstore.widget.picker;

public interface AddressClickListener {

    public void onItemClick();
}
