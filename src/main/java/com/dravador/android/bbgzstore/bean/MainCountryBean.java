package com.dravador.android.bbgzstore.bean;

/**
 * One hot country tile: image and link.
 */
public class MainCountryBean {
    private String img;
    private String appLink;

    public MainCountryBean(String img, String appLink) {
        this.img = img;
        this.appLink = appLink;
    }

    public String getImg() {
        return img;
    }

    public String getAppLink() {
        return appLink;
    }
}
