package com.dravador.android.bbgzstore.bean;

import android.graphics.drawable.Drawable;

/**
 * One row of the withdraw entry list: icon, title and balance text.
 */
public class IncomeWithdrawListBean {
    private Drawable img;
    private String title;
    private String price;

    /**
     * No setters: change a row by building a new one. The Drawable means it is built in code
     * rather than parsed.
     */
    public IncomeWithdrawListBean(Drawable img, String title, String price) {
        this.img = img;
        this.title = title;
        this.price = price;
    }

    public Drawable getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }
}
