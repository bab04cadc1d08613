package com.dravador.android.bbgzstore.widget.Histogramview.event;

/**
 * 点击事件的监听
 */
public interface OnPieItemClickListener {
    /**
     * 点击了第几个item  posintion(0-max)
     * @param position
     */
    void onPieItemClick(int position);
}
