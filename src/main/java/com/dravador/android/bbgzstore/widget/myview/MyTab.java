/*
 * A single tab label with an underline, switched between a selected look and an unselected look by
 * its owner. init inflates the layout that holds the text and the line. setData sets the label and
 * setSelect sets the look.
 */
package com.dravador.android.bbgzstore.widget.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;

public class MyTab extends RelativeLayout {
    private Context mAct;
    private TextView tab;
    private View tabline;

    public MyTab(Context context) {
        super(context);
        mAct = context;
        init(mAct);
    }

    public MyTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAct = context;
        init(mAct);
    }

    public MyTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context) {
        View v = View.inflate(context, R.layout.mytabview, this);
        tabline = v.findViewById(R.id.tabline);
        tab = v.findViewById(R.id.tab);
    }

    /**
     * True shows the line and uses the dark text colour. False hides the line with INVISIBLE,
     * which keeps its space so the label does not shift, and uses the lighter colour.
     */
    public void setSelect(boolean b) {
        if (b) {
            tabline.setVisibility(VISIBLE);
            tab.setTextColor(getResources().getColor(R.color.black_313131));
        } else {
            tabline.setVisibility(INVISIBLE);
            tab.setTextColor(getResources().getColor(R.color.white_7e7e7e));
        }
    }

    public void setData(String s) {
        tab.setText(s);
    }
}
