/*
 * Carries a name and two image URLs as a Parcelable so the object can be written into and rebuilt
 * from a Parcel.
 */
package com.dravador.android.bbgzstore.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BandedBean implements Parcelable {
    /**
     * name : alljoy
     * image_url
     * mobi_image_url
     */

    public String name;
    public String image_url;
    public String mobi_image_url;

    public BandedBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings are written and read back in the same order. readString returns null
        // for a null written by writeString, so absent URLs stay null after the round trip.
        dest.writeString(this.name);
        dest.writeString(this.image_url);
        dest.writeString(this.mobi_image_url);
    }

    protected BandedBean(Parcel in) {
        this.name = in.readString();
        this.image_url = in.readString();
        this.mobi_image_url = in.readString();
    }

    /**
     * Used by the platform to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<BandedBean> CREATOR = new Parcelable.Creator<BandedBean>() {
        @Override
        public BandedBean createFromParcel(Parcel source) {
            return new BandedBean(source);
        }

        @Override
        public BandedBean[] newArray(int size) {
            return new BandedBean[size];
        }
    };
}
