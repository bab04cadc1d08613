/*
 * Draws a bar chart from a HistogramData: it scales each month's total against the largest, draws
 * value grid lines and labels, and grows the bars in. The chart drives its own animation: each
 * onDraw advances the shared Anim through refresh and asks for another frame until isOver holds.
 */
package com.dravador.android.bbgzstore.widget.Histogramview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dravador.android.bbgzstore.bean.IncomeMonthListDataBean;
import com.dravador.android.bbgzstore.widget.Histogramview.Anim;
import com.dravador.android.bbgzstore.widget.Histogramview.HistogramData;
import com.dravador.android.bbgzstore.widget.Histogramview.IAnimation;

import java.util.List;

/**
 * Bar chart of month values scaled to the largest one; the selected month's bar is drawn in the
 * selected colour, the others in the normal colour, with the x labels underneath.
 */
public class Histogram extends View implements IAnimation {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Scales every bar's height; 1 draws bars at full size.
     */
    private final Anim anim = new Anim();
    private HistogramData data;
    private int selectColor = Color.RED;
    private int normalColor = Color.LTGRAY;

    public Histogram(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setColor(int selectColor, int normalColor) {
        this.selectColor = selectColor;
        this.normalColor = normalColor;
        invalidate();
    }

    /**
     * Always requests the grow-in, which a negative animation type still turns off.
     */
    public void setChartData(HistogramData data) {
        update(data, true);
    }

    /**
     * @param animate grow the bars in, unless the data's animation type is negative
     */
    public void update(HistogramData data, boolean animate) {
        // Data must not be null here, since its animation type is read at once.
        this.data = data;
        // Progress 0 starts the grow-in from flat bars; 1 draws the final state at once.
        anim.progress = animate && data.getAnimType() >= 0 ? 0 : 1;
        invalidate();
    }

    @Override
    public void refresh(Anim anim) {
        // Adds 0.05 per frame, so a full grow-in takes 20 frames, capped at 1.
        anim.progress = Math.min(1, anim.progress + 0.05f);
    }

    @Override
    public boolean isOver(Anim anim) {
        return anim.progress >= 1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getYdata() == null || data.getXdata() == null) {
            return;
        }
        String[] xdata = data.getXdata();
        List<IncomeMonthListDataBean> ydata = data.getYdata();
        // Bars and labels follow the labels; extra month values are ignored, and a label without a
        // value gets no bar.
        int count = xdata.length;
        float max = 0;
        for (int i = 0; i < count && i < ydata.size(); i++) {
            max = Math.max(max, ydata.get(i).getTotals());
        }
        float slot = (float) getWidth() / count;
        // Leaves one and a half text heights at the bottom for the labels.
        float bottom = getHeight() - paint.getTextSize() * 1.5f;
        paint.setColor(normalColor);
        // Draws ypCount lines at equal steps upward from the baseline; the last lies at the top
        // edge, and a count of 0 draws none.
        for (int i = 1; i <= data.getYpCount(); i++) {
            float y = bottom - bottom * i / data.getYpCount();
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
        for (int i = 0; i < count; i++) {
            IncomeMonthListDataBean bean = i < ydata.size() ? ydata.get(i) : null;
            // The bar is half a slot wide and centred, starting a quarter slot in.
            float left = slot * i + slot / 4;
            if (bean != null && max > 0) {
                // The largest total reaches 90% of the chart height. With a chart height of 300, a
                // max of 1000, a total of 500 and progress 1, the top is 300 - 135 = 165.
                float top = bottom - bottom * 0.9f * bean.getTotals() / max * anim.progress;
                paint.setColor(bean.isSelect() ? selectColor : normalColor);
                canvas.drawRect(left, top, left + slot / 2, bottom, paint);
            }
            paint.setColor(Color.GRAY);
            canvas.drawText(xdata[i], slot * i + slot / 2, getHeight() - paint.getTextSize() / 3, paint);
        }
        // Keeps redrawing on animation frames until progress reaches 1.
        if (!isOver(anim)) {
            refresh(anim);
            postInvalidateOnAnimation();
        }
    }
}
