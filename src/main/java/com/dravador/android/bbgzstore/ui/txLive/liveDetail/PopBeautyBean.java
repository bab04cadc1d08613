package com.dravador.android.bbgzstore.ui.txLive.liveDetail;

/**
 * One beauty option in the beauty pop-up list: its name and whether it is the chosen one.
 */
public class PopBeautyBean {
    private String name;
    private boolean select;

    /**
     * There are no setters. To move the selection, build new items.
     */
    public PopBeautyBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }
}
