/*
 * A country entry (id, name, value, sort and two image URLs) that can pass through a Parcel. The
 * no-argument constructor serves direct creation. The protected Parcel constructor is reached
 * through CREATOR, and writeToParcel fixes the field order that constructor reads.
 */
package com.dravador.android.bbgzstore.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CountryInfoBean implements Parcelable {
    public CountryInfoBean() {
    }

    /**
     * id : 2
     * mobi_image_url
     * sort : 52
     * image_url
     * name : 英国
     * value : united_kingdom
     */

    public String id;
    public String mobi_image_url;
    /**
     * sort is a string, so ordering by it numerically requires parsing first.
     */
    public String sort;
    public String image_url;
    public String name;
    public String value;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes six strings in a fixed order. The Parcel constructor must read them back in
        // exactly this order, because a swap would put one value into another field without any
        // error.
        dest.writeString(this.id);
        dest.writeString(this.mobi_image_url);
        dest.writeString(this.sort);
        dest.writeString(this.image_url);
        dest.writeString(this.name);
        dest.writeString(this.value);
    }

    protected CountryInfoBean(Parcel in) {
        this.id = in.readString();
        this.mobi_image_url = in.readString();
        this.sort = in.readString();
        this.image_url = in.readString();
        this.name = in.readString();
        this.value = in.readString();
    }

    public static final Parcelable.Creator<CountryInfoBean> CREATOR = new Parcelable.Creator<CountryInfoBean>() {
        @Override
        public CountryInfoBean createFromParcel(Parcel source) {
            return new CountryInfoBean(source);
        }

        @Override
        public CountryInfoBean[] newArray(int size) {
            return new CountryInfoBean[size];
        }
    };
}
