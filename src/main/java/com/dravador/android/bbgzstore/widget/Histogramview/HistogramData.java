package com.dravador.android.bbgzstore.widget.Histogramview;

import com.dravador.android.bbgzstore.bean.IncomeMonthListDataBean;

import java.util.List;

/**
 * What a Histogram shows: one bar per month value, the x labels under them, how many value
 * grid lines to draw and the animation type (negative: no grow-in animation).
 */
public class HistogramData {

    /**
     * Its length sets the number of bars; y entries past it are not drawn.
     */
    private String[] xdata;
    private List<IncomeMonthListDataBean> ydata;
    /**
     * Zero or less draws no grid lines.
     */
    private int ypCount;
    /**
     * Histogram checks only its sign.
     */
    private int animType;

    public static HistogramData builder() {
        return new HistogramData();
    }

    /**
     * Returns the same instance. Later setter calls change what a view already holding it draws
     * next.
     */
    public HistogramData build() {
        return this;
    }

    public HistogramData setXdata(String[] xdata) {
        this.xdata = xdata;
        return this;
    }

    public HistogramData setYdata(List<IncomeMonthListDataBean> ydata) {
        this.ydata = ydata;
        return this;
    }

    public HistogramData setYpCount(int ypCount) {
        this.ypCount = ypCount;
        return this;
    }

    public HistogramData setAnimType(int animType) {
        this.animType = animType;
        return this;
    }

    public String[] getXdata() {
        return xdata;
    }

    public List<IncomeMonthListDataBean> getYdata() {
        return ydata;
    }

    public int getYpCount() {
        return ypCount;
    }

    public int getAnimType() {
        return animType;
    }
}
