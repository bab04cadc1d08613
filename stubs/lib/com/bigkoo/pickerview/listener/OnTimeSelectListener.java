/* Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview, not served): time picked callback. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Told the picked time when the picker is confirmed.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
