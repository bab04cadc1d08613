/*
 * Bundles the texts, titles, URLs and images used to share a product on different channels, and
 * passes them between Android components as a Parcelable. writeToParcel writes all twenty string
 * fields in one fixed order. The Parcel constructor, called through CREATOR when unparceling,
 * reads them back in that same order. The fields are public with no getters, so callers set and
 * read them directly; the no-argument constructor leaves them all null.
 */
package com.dravador.android.bbgzstore.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductShareBean implements Parcelable {
    public String show_id;
    public String share_text_wb;
    public String share_pic_wb;
    public String share_text_other_wb;
    public String rs_title_one;
    public String rs_title_two;
    public String rs_title_three;
    public String share_url_wx;
    public String share_title_wx;
    public String share_text_wx;
    public String share_pic_wx;
    public String share_text_other_wx;
    public String share_zone_wx;

    public String share_url_qq;
    public String share_title_qq;
    public String share_text_qq;
    public String share_pic_qq;
    public String share_text_other_qq;

    public String share_text_sms;
    public String copy_text;//复制链接


    /**
     * The platform uses this to rebuild instances: createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array of null slots.
     */
    public static final Creator<ProductShareBean> CREATOR = new Creator<ProductShareBean>() {
        @Override
        public ProductShareBean createFromParcel(Parcel in) {
            return new ProductShareBean(in);
        }

        @Override
        public ProductShareBean[] newArray(int size) {
            return new ProductShareBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order and the read order in the Parcel constructor must match field by field.
        // Adding, removing or moving one write without the matching read shifts every later value
        // into the wrong field.
        dest.writeString(this.share_text_wb);
        dest.writeString(this.share_pic_wb);
        dest.writeString(this.share_text_other_wb);

        dest.writeString(this.share_url_wx);
        dest.writeString(this.share_title_wx);
        dest.writeString(this.share_text_wx);
        dest.writeString(this.share_pic_wx);
        dest.writeString(this.share_text_other_wx);

        dest.writeString(this.share_url_qq);
        dest.writeString(this.share_title_qq);
        dest.writeString(this.share_text_qq);
        dest.writeString(this.share_pic_qq);
        dest.writeString(this.share_text_other_qq);

        dest.writeString(this.share_text_sms);
        // share_zone_wx is written here, after the SMS text rather than with the other wx fields,
        // so the reader must take it from the same position.
        dest.writeString(this.share_zone_wx);

        dest.writeString(this.copy_text);
        dest.writeString(this.show_id);

        dest.writeString(this.rs_title_one);
        dest.writeString(this.rs_title_two);
        dest.writeString(this.rs_title_three);
    }

    public ProductShareBean() {
    }

    protected ProductShareBean(Parcel in) {

        // Reads in the same sequence as writeToParcel; a string that was written as null comes
        // back as null.
        this.share_text_wb = in.readString();
        this.share_pic_wb = in.readString();
        this.share_text_other_wb = in.readString();

        this.share_url_wx = in.readString();
        this.share_title_wx = in.readString();
        this.share_text_wx = in.readString();
        this.share_pic_wx = in.readString();
        this.share_text_other_wx = in.readString();

        this.share_url_qq = in.readString();
        this.share_title_qq = in.readString();
        this.share_text_qq = in.readString();
        this.share_pic_qq = in.readString();
        this.share_text_other_qq = in.readString();

        this.share_text_sms = in.readString();
        this.share_zone_wx = in.readString();

        this.copy_text = in.readString();
        this.show_id = in.readString();

        this.rs_title_one  = in.readString();
        this.rs_title_two  = in.readString();
        this.rs_title_three  = in.readString();
    }

    @Override
    public String toString() {
        // Covers only some of the fields: the other_ texts, share_zone_wx, show_id and the rs
        // titles are left out of the output.
        return "ProductShareBean{" +
                "share_text_wb='" + share_text_wb + '\'' +
                ", share_pic_wb='" + share_pic_wb + '\'' +
                ", share_url_wx='" + share_url_wx + '\'' +
                ", share_title_wx='" + share_title_wx + '\'' +
                ", share_text_wx='" + share_text_wx + '\'' +
                ", share_pic_wx='" + share_pic_wx + '\'' +
                ", share_url_qq='" + share_url_qq + '\'' +
                ", share_title_qq='" + share_title_qq + '\'' +
                ", share_text_qq='" + share_text_qq + '\'' +
                ", share_pic_qq='" + share_pic_qq + '\'' +
                ", share_text_sms='" + share_text_sms + '\'' +
                ", copy_text='" + copy_text + '\'' +
                '}';
    }
}
