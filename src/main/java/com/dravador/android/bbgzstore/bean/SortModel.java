/*
 * Keeps one brand entry with an id, a name, a link and the letters it is sorted under, all set
 * through setters.
 */
package com.dravador.android.bbgzstore.bean;

/**
 * One brand in the alphabetical brand list.
 */
public class SortModel {
    private String mid;
    private String url;
    /**
     * Null until setSortLetters is called, so anything grouping by it must handle null.
     */
    private String sortLetters;
    private String name;

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
