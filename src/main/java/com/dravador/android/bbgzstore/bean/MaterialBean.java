package com.dravador.android.bbgzstore.bean;

import java.util.List;

/**
 * Share material from the web page: its images.
 */
public class MaterialBean {
    private List<String> img;

    /**
     * Returns the stored list itself, or null, so a caller's changes show here.
     */
    public List<String> getImg() {
        return img;
    }
}
