/*
 * Carries the values of a chat trail action between activities as a Parcelable;
 * StartKefuChatActivity reads it from the "TrailAction" extra. All nine fields are strings, and
 * any of them may be null because writeString and readString pass null through unchanged.
 */
package com.dravador.android.bbgzstore.ui.other.chat;

import android.os.Parcel;
import android.os.Parcelable;

public class TrailActionBean implements Parcelable {
   public String ttl;
    public String url;
    public String sellerid;
    public String ref;
    public String orderid;
    public String orderprice;
    public String isvip;
    public String userlevel;
    public String ntalkerparam;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly. If a
        // field is added or moved in only one of them, every later value shifts into the wrong
        // field.
        dest.writeString(this.ttl);
        dest.writeString(this.url);
        dest.writeString(this.sellerid);
        dest.writeString(this.ref);
        dest.writeString(this.orderid);
        dest.writeString(this.orderprice);
        dest.writeString(this.isvip);
        dest.writeString(this.userlevel);
        dest.writeString(this.ntalkerparam);
    }

    public TrailActionBean() {
    }

    protected TrailActionBean(Parcel in) {
        this.ttl = in.readString();
        this.url = in.readString();
        this.sellerid = in.readString();
        this.ref = in.readString();
        this.orderid = in.readString();
        this.orderprice = in.readString();
        this.isvip = in.readString();
        this.userlevel = in.readString();
        this.ntalkerparam = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild the bean, for example inside getParcelableExtra.
     */
    public static final Parcelable.Creator<TrailActionBean> CREATOR = new Parcelable.Creator<TrailActionBean>() {
        @Override
        public TrailActionBean createFromParcel(Parcel source) {
            return new TrailActionBean(source);
        }

        @Override
        public TrailActionBean[] newArray(int size) {
            return new TrailActionBean[size];
        }
    };
}
