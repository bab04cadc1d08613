/*
 * Shows six text labels from the mainitem layout, all filled in one call. init inflates the layout
 * into this view and finds txt1 to txt6. setData writes its six arguments to them in order, so the
 * first argument goes to txt1 and the sixth to txt6.
 */
package com.dravador.android.bbgzstore.widget.myview;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;

/**
 * 首页tab标签里的item
 */
public class MyMainitemView extends ConstraintLayout {
    private Context mAct;
    TextView txt1, txt2, txt3, txt4, txt5, txt6;

    public MyMainitemView(Context context) {
        super(context);
        mAct = context;
        init(context);
    }

    public MyMainitemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAct = context;
        init(context);
    }

    public MyMainitemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context) {
        // Passing this as the root attaches the inflated children to this view.
        View view = View.inflate(context, R.layout.mainitem, this);
        txt1 = view.findViewById(R.id.txt1);
        txt2 = view.findViewById(R.id.txt2);
        txt3 = view.findViewById(R.id.txt3);
        txt4 = view.findViewById(R.id.txt4);
        txt5 = view.findViewById(R.id.txt5);
        txt6 = view.findViewById(R.id.txt6);
    }

    /**
     * Each call overwrites all six labels, and the argument order must match the label order in
     * the layout.
     */
    public void setData(String type1, String type2, String type3, String type4, String type5, String type6){
        txt1.setText(type1);
        txt2.setText(type2);
        txt3.setText(type3);
        txt4.setText(type4);
        txt5.setText(type5);
        txt6.setText(type6);
    }
}
