/*
 * Marked deprecated. It describes an item's hit test, next-position steps, image, type and click
 * state.
 */
package com.dravador.android.bbgzstore.widget.giftrain;

@Deprecated
public interface Flier {

    boolean isInArea(int x, int y);

    int nextX(int speed);

    int nextY(int speed);

    int getImageRes();

    int getType();

    boolean isClickable();

    int addTypeIndex(int fillIndex);
}
