/*
 * Holds a file id and a URL string, both read-only with no defaults.
 */
package com.dravador.android.bbgzstore.bean;

public class PlaybackBeanBean {

    private String fileid;
    private String url;

    public String getFileid() {
        return fileid;
    }

    public String getUrl() {
        return url;
    }
}
