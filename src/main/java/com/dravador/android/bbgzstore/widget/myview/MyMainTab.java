/*
 * A tab header made of a label and an underline that switches between selected and unselected
 * looks. init inflates the layout and finds both views, setData sets the label text, and setSelect
 * changes the underline, color and weight.
 */
package com.dravador.android.bbgzstore.widget.myview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;

public class MyMainTab extends RelativeLayout {
    /**
     * Used by setSelect to read color resources.
     */
    private Context mAct;
    private View tabline;
    private TextView tab;

    public MyMainTab(Context context) {
        super(context);
        mAct = context;
        init(context);
    }

    public MyMainTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAct = context;
        init(context);
    }

    public MyMainTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context) {
        View view = View.inflate(context, R.layout.mymaintabview, this);
        tabline = view.findViewById(R.id.tabline);
        tab = view.findViewById(R.id.tab);
    }

    /**
     * Selected shows the underline with dark bold text. Unselected hides the underline as
     * INVISIBLE, so the label does not shift, and uses lighter normal-weight text.
     */
    public void setSelect(boolean select){
        if(select){
            tabline.setVisibility(VISIBLE);
            tab.setTextColor(mAct.getResources().getColor(R.color.black_333333));
            tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else{
            tabline.setVisibility(INVISIBLE);
            tab.setTextColor(mAct.getResources().getColor(R.color.black_666666));
            tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public void setData(String text){
        tab.setText(text);
    }
}
