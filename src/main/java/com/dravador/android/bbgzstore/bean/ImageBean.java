package com.dravador.android.bbgzstore.bean;

/**
 * One banner image sent when saving the store's adverts.
 */
public class ImageBean {
    private String image;

    /**
     * Serialized as an object with an image field, not as a bare string.
     */
    public ImageBean(String image) {
        this.image = image;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
