/*
 * Holds share data as public fields: a link, title, description and image, plus texts for each
 * share channel and a text for copying.
 */
package com.dravador.android.bbgzstore.bean;

public class H5ShareBean {
    public String shareUrl;
    public String title;
    public String desc;
    public String imgsrc;
    public String share_zone_wx;
    public String share_text_wx;
    public String share_title_wx;
    public String share_text_wb;
    public String share_copy_text;
}
