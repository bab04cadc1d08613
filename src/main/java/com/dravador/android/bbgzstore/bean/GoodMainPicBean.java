package com.dravador.android.bbgzstore.bean;

/**
 * One main picture of a goods item being added: image name and sort order.
 */
public class GoodMainPicBean {
    private String image;
    /**
     * Sort order is kept as text, not a number.
     */
    private String sort;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }
}
