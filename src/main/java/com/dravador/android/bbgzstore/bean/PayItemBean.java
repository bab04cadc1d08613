/*
 * Describes one selectable payment option: a title, an int type and a selection flag, plus
 * optional balance texts and a show flag. Only the selection can change after construction,
 * through setSelect.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

public class PayItemBean extends BaseBean {
    private String title;
    private String balancediscount;
    private String balancet;
    private String balanceprice;

    private boolean isShow;
    private boolean isSelect;
    private int type;

    /**
     * Short form: the balance strings stay null and isShow stays false.
     */
    public PayItemBean(String title, int type, boolean isSelect) {
        this.title= title;
        this.type = type;
        this.isSelect = isSelect;
    }


    /**
     * The argument order differs from the field order: balancet, then balanceprice, then
     * balancediscount, then isShow.
     */
    public PayItemBean(String title,int type, boolean isSelect, String balancet, String balanceprice, String balancediscount, boolean isShow) {
        this.title = title;
        this.balancet = balancet;
        this.balanceprice = balanceprice;
        this.balancediscount = balancediscount;
        this.type = type;
        this.isSelect = isSelect;
        this.isShow = isShow;
    }

    public boolean isShow() {
        return isShow;
    }

    public String getBalancet() {
        return balancet;
    }

    public String getBalanceprice() {
        return balanceprice;
    }

    public String getBalancediscount() {
        return balancediscount;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return isSelect;
    }
}
