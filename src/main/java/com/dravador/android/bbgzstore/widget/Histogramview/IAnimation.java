/*
 * Contract for animating: refresh on an Anim step, and report when that Anim is over.
 */
package com.dravador.android.bbgzstore.widget.Histogramview;

public interface IAnimation {

    /**
     * 刷新
     */
    void refresh(Anim anim);

    /**
     * 动画结束
     */
    boolean isOver(Anim anim);
}
