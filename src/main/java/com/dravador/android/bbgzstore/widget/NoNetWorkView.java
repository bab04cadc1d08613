/*
 * Inflates the view_no_notwork layout directly into this RelativeLayout and paints a fixed
 * background colour from resources; it holds no state and has no other behaviour.
 */
package com.dravador.android.bbgzstore.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.dravador.android.bbgzstore.R;

public class NoNetWorkView extends RelativeLayout {

    public NoNetWorkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_no_notwork, this);
        setBackgroundColor(getResources().getColor(R.color.white_eeeef5));
    }
}
