/*
 * Adds a tab from a plain title string.
 */
package com.dravador.android.bbgzstore.widget;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;

/**
 * TabLayout that takes tabs as plain titles.
 */
public class MyTabLayout extends TabLayout {

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Creates a tab with the title and appends it as the last tab.
     */
    public void addTab(String title) {
        addTab(newTab().setText(title));
    }
}
