/*
 * Shows a page counter as the current page over the total. Positions are counted from 0 but shown
 * from 1. setCount sets the total and resets the position, while setCurrentPosition, next and
 * previous move within that total.
 */
package com.dravador.android.bbgzstore.widget.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravador.android.bbgzstore.R;

public class NumberIndicator extends LinearLayout {

    private Context mContext;
    private int count = 0;
    private int currentCount = 0;
    private int indicatorRes = -1;
    private TextView tvCurrentPage, tvTotalPage;

    public NumberIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_number_indicator, this, true);
        tvCurrentPage = (TextView) findViewById(R.id.tv_current_page);
        tvTotalPage = (TextView) findViewById(R.id.tv_total_page);
    }


    public int getCount() {
        return count;
    }

    /**
     * Clamps the position to 0..count-1 before display. With count 5, passing 7 shows 5 and /5.
     * With count 0 both clamps run, so the position ends at -1 and is shown as 0.
     */
    public void setCurrentPosition(int currentPos) {
        currentCount = currentPos;
        if (currentCount < 0) {
            currentCount = 0;
        }
        if (currentCount > count - 1) {
            currentCount = count - 1;
        }
        tvCurrentPage.setText((currentCount + 1) + "");
        tvTotalPage.setText("/" + count);
    }


    public void next() {
        setCurrentPosition(currentCount + 1);
    }

    public void previous() {
        setCurrentPosition(currentCount - 1);
    }

    /**
     * Clears the current-page text and shows the total without the slash until a position is set.
     */
    public void setCount(int count) {
        this.count = count;
        currentCount = 0;
        tvCurrentPage.setText("");
        tvTotalPage.setText("" + count);
    }

    public void setCheckPointDrawableRes(int indicatorRes) {
        this.indicatorRes = indicatorRes;
    }

}
