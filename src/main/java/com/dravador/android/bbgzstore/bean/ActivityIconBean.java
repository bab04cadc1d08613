/*
 * Holds one activity icon's URLs and sizes and carries it between components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, because
 * Parcel data has no field names. CREATOR is the entry point the platform uses to rebuild an
 * instance. Equality and hashing look only at height and url.
 */
package com.dravador.android.bbgzstore.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivityIconBean implements Parcelable {
    /**
     * height : 35
     * url
     * weight : 0
     * url_new
     * url_car
     * height_new
     * width_new
     */
    public int height;
    public String url;
    private String url_list_2019;
    public int weight;
    public String url_new;
    public String url_car;
    public int height_new;
    public int width_new;
    public int height_car;
    public int width_car;
    public String icon_type;
    public int width;


    @Override
    public boolean equals(Object o) {
        // Only height and url decide equality. Two icons with height 35 and the same url are equal
        // even if weight, widths or the other URLs differ, and a null url matches only another
        // null url.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ActivityIconBean that = (ActivityIconBean) o;

        if (height != that.height) return false;
        return url != null ? url.equals(that.url) : that.url == null;

    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal icons always hash alike. With height 35
        // and a null url the result is 31 * 35 + 0 = 1085; with a non-null url it is 1085 +
        // url.hashCode().
        int result = height;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }

    public ActivityIconBean() {
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format. The constructor below must read ints and strings in
        // exactly this sequence, or later fields silently take each other's values.
        dest.writeInt(this.height);
        dest.writeString(this.url);
        dest.writeInt(this.weight);
        dest.writeString(this.url_new);
        dest.writeString(this.url_car);
        dest.writeInt(this.height_new);
        dest.writeInt(this.width_new);
        dest.writeInt(this.height_car);
        dest.writeInt(this.width_car);
        dest.writeString(this.icon_type);
        dest.writeInt(this.width);


    }

    protected ActivityIconBean(Parcel in) {
        // Reads back in the order writeToParcel wrote. A new field must be added at the same
        // position in both methods.
        this.height = in.readInt();
        this.url = in.readString();
        this.weight = in.readInt();
        this.url_new = in.readString();
        this.url_car = in.readString();
        this.height_new = in.readInt();
        this.width_new = in.readInt();
        this.height_car = in.readInt();
        this.width_car = in.readInt();
        this.icon_type = in.readString();
        this.width = in.readInt();

    }

    /**
     * The platform looks up this static field by name to rebuild single instances and arrays from
     * a Parcel.
     */
    public static final Parcelable.Creator<ActivityIconBean> CREATOR = new Parcelable.Creator<ActivityIconBean>() {
        @Override
        public ActivityIconBean createFromParcel(Parcel source) {
            return new ActivityIconBean(source);
        }

        @Override
        public ActivityIconBean[] newArray(int size) {
            return new ActivityIconBean[size];
        }
    };

    public String getUrl_list_2019() {
        return url_list_2019;
    }
}
