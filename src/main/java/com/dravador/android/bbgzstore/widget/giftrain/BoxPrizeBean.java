/*
 * Holds a prize name and an amount.
 */
package com.dravador.android.bbgzstore.widget.giftrain;

public class BoxPrizeBean {
    public String prizeName; //名称
    public int amount ;//数量
}
