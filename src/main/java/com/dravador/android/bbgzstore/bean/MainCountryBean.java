/*
 * Pairs an image reference with a link for one tile, both fixed by the constructor since the class
 * has no setters.
 */
package com.dravador.android.bbgzstore.bean;

/**
 * One hot country tile: image and link.
 */
public class MainCountryBean {
    private String img;
    private String url;

    public MainCountryBean(String img, String url) {
        this.img = img;
        this.url = url;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
