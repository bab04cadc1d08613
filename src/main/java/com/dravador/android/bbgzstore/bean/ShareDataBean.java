/*
 * Holds share data for several channels (wx, qq, wb), with separate text, title, picture and link
 * fields for each. It also carries generic url and shareUrl links, copy text, the sharer's
 * nickname, avatar, member id and invitation code. Every field is private with a getter only and
 * no setters, so values arrive only through reflective filling. Every getter returns null for a
 * missing key.
 */
package com.dravador.android.bbgzstore.bean;

public class ShareDataBean {
    public String getShareUrl() {
        return shareUrl;
    }

    public String getShare_text_qq() {
        return share_text_qq;
    }

    public String getShare_text_wx() {
        return share_text_wx;
    }

    /**
     * shareUrl and url are separate fields with separate getters. The sample lists only url, so
     * shareUrl stays null unless the data also carries a shareUrl key.
     */
    private String shareUrl;

    public String getHeadImg() {
        return headImg;
    }

    private String headImg;
    private String nick_name;
    private String share_pic_wb;

    public String getShare_title_wx() {
        return share_title_wx;
    }

    /**
     * The only title fields are share_title_wx here and share_title_qq below. No wb title field is
     * declared, so a wb title has nowhere to go.
     */
    private String share_title_wx;
    /**
     * memberId : 0
     * share_pic_qq : 图片
     * copy_text : 内容文案
     * share_text_other_qq : 内容文案
     * share_title_qq : 标题文案
     * share_text_other_wx : 内容文案
     * share_pic_wx : 图片
     * share_pic_wb : 图片
     * share_text_other_wb : 内容文案
     * share_text_wb : 内容文案
     * share_text_qq : 内容文案
     * share_text_wx : 内容文案
     * share_url_qq : 适用于qq，以下类同
     * url : 分享链接
     * share_url_wx : 适用于微信，以下类同
     * share_url_wb : 适用于微博，以下类同
     * nick_name : 示例用户
     * share_title_wx : 标题文案
     * invitationCode : 邀请码
     */

    private String memberId;
    private String share_pic_qq;
    private String copy_text;//复制文字
    private String share_text_other_qq;
    private String share_title_qq;
    private String share_text_other_wx;
    private String share_pic_wx;
    private String share_text_other_wb;
    private String share_text_wb;//分享微博文字
    private String share_text_qq;
    private String share_text_wx;//分享微信文字  h5没有
    private String share_url_qq;//分享qq链接
    /**
     * url and the three share_url_* fields are independent. Nothing here falls back from a channel
     * link to url, so callers choose which link to use.
     */
    private String url;
    private String share_url_wx;
    private String share_url_wb;
    private String invitationCode;

    public String getShare_text_other_qq() {
        return share_text_other_qq;
    }

    public String getShare_text_other_wx() {
        return share_text_other_wx;
    }

    public String getShare_pic_wx() {
        return share_pic_wx;
    }

    public String getShare_text_other_wb() {
        return share_text_other_wb;
    }

    public String getCopy_text() {
        return copy_text;
    }

    public String getShare_title_qq() {
        return share_title_qq;
    }

    public String getShare_pic_qq() {
        return share_pic_qq;
    }

    public String getShare_text_wb() {
        return share_text_wb;
    }

    public String getUrl() {
        return url;
    }

    public String getShare_url_wb() {
        return share_url_wb;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getShare_url_wx() {
        return share_url_wx;
    }

    public String getShare_url_qq() {
        return share_url_qq;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getShare_pic_wb() {
        return share_pic_wb;
    }

    public String getMemberId() {
        return memberId;
    }
}
