/*
 * Keeps latitude, longitude and a place name, each changed by its own setter.
 */
package com.dravador.android.bbgzstore.bean;

/**
 * The picked store location.
 */
public class ShopLocationBean {
    /**
     * Coordinates default to 0.0, itself a real position, so an unset location cannot be told
     * apart by value.
     */
    private double lat;
    private double lon;
    private String locationName;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }
}
