package com.dravador.android.bbgzstore.widget.Histogramview;

/**
 * Progress of a chart's grow-in animation, from 0 (nothing drawn) to 1 (full height).
 */
public class Anim {

    /**
     * Histogram.refresh adds 0.05 per frame, so full height takes about 20 frames.
     */
    public float progress;
}
