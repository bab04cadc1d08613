/*
 * Wraps seckill share content: a DataBean holding one ShareDataBean with per-channel share texts,
 * titles, pictures and links.
 */
package com.dravador.android.bbgzstore.bean;

import com.dravador.android.bbgzstore.base.BaseBean;

public class SeckillShareBean extends BaseBean{


    /**
     * data : {"shareData":{"share_text_other_wx":"内容文案","share_title_wx":"标题文案","share_text_wx":"内容文案","share_text_other_qq":"内容文案","share_text_wb":"内容文案","share_text_qq":"内容文案","share_pic_wx":"图片","share_text_other_wb":"内容文案","share_title_qq":"标题文案","share_pic_wb":"图片","nick_name":"示例用户","share_pic_qq":"图片","memberId":"0","url":"分享链接","share_url_wx":"适用于微信，以下类同","share_url_wb":"适用于微博，以下类同","share_url_qq":"适用于qq，以下类同","headImg":"头像","invitationCode":"邀请码"},"qrcodeUrl":"二维码链接地址"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Exposes only shareData and has no setter, so the value is filled reflectively. getShareData
     * returns null when the key is missing, and callers must check for that before reading any
     * channel field.
     */
    public static class DataBean {
        /**
         * shareData : {"share_text_other_wx":"内容文案","share_title_wx":"标题文案","share_text_wx":"内容文案","share_text_other_qq":"内容文案","share_text_wb":"内容文案","share_text_qq":"内容文案","share_pic_wx":"图片","share_text_other_wb":"内容文案","share_title_qq":"标题文案","share_pic_wb":"图片","nick_name":"示例用户","share_pic_qq":"图片","memberId":"0","url":"分享链接","share_url_wx":"适用于微信，以下类同","share_url_wb":"适用于微博，以下类同","share_url_qq":"适用于qq，以下类同","headImg":"头像","invitationCode":"邀请码"}
         * qrcodeUrl : 二维码链接地址
         */

        private ShareDataBean shareData;

        public ShareDataBean getShareData() {
            return shareData;
        }
    }
}
