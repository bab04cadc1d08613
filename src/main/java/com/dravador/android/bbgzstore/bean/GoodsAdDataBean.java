package com.dravador.android.bbgzstore.bean;

/**
 * One goods advert: image and link.
 */
public class GoodsAdDataBean {
    /**
     * Not a BaseBean, so it carries no code or message of its own.
     */
    private String jumpLink;
    private String imgUrl;

    public String getJumpLink() {
        return jumpLink;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
