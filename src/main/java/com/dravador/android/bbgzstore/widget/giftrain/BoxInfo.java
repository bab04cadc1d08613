package com.dravador.android.bbgzstore.widget.giftrain;

/**
 * One red packet of a rain: its award id, whether it holds a prize and the prize's name.
 */
public class BoxInfo {

    private int awardId;
    private boolean luck;
    /**
     * Used as the prize name only when luck is true.
     */
    private String voucher;

    public int getAwardId() {
        return awardId;
    }

    public void setAwardId(int awardId) {
        this.awardId = awardId;
    }

    public boolean isLuck() {
        return luck;
    }

    public void setLuck(boolean luck) {
        this.luck = luck;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }
}
