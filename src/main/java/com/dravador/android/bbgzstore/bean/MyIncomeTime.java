/*
 * Pairs a time label, fixed by the constructor, with a selected flag that only setSelect changes
 * afterwards.
 */
package com.dravador.android.bbgzstore.bean;

/**
 * One selectable year or month on the profit screen.
 */
public class MyIncomeTime {
    private String time;
    private boolean select;

    public MyIncomeTime(String time, boolean select) {
        this.time = time;
        this.select = select;
    }

    public String getTime() {
        return time;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Changes only this entry; nothing here unselects the others.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }
}
